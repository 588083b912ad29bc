package com.dalnelix.studentonline.utils;

public class Md5Utils {
}
