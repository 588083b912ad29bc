/*
 * Stand-in for Mob's OnekeyShare (cn.sharesdk.onekeyshare), written for this app: the look of the
 * share panel. The app only declares a field of this type.
 */
package cn.sharesdk.onekeyshare;

public abstract class OnekeyShareThemeImpl {
}
