package cn.bingoogolapple.photopicker;

public final class BuildConfig {
  public BuildConfig() {}
}
