package com.flutterwave.raveutils;

public final class BuildConfig {
}
