package io.rong.imkit;

/**
 * 自定义会话输入扩展模块，替换融云默认的 DefaultExtensionModule（沿用其默认输入功能）
 */
public class MyExtensionModule extends DefaultExtensionModule {
}
