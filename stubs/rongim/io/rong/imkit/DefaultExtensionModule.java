// Stand-in for Rong IMKit 2.x's DefaultExtensionModule, written for this app: the input bar's
// default module, registered by RongIM.init.
package io.rong.imkit;

public class DefaultExtensionModule implements IExtensionModule {
}
