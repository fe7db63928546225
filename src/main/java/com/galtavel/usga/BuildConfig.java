package com.galtavel.usga;

public final class BuildConfig {
}
