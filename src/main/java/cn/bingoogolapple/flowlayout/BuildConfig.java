package cn.bingoogolapple.flowlayout;

public final class BuildConfig {
  public BuildConfig() {}
}
