// Stand-in for Rong IMKit 2.x's IExtensionModule, written for this app: a module of the chat
// input bar (plugins, emoticons). The app only registers and unregisters modules.
package io.rong.imkit;

public interface IExtensionModule {
}
