package com.payumoney.core;

public final class BuildConfig {
}
