package cn.bingoogolapple.flowlayout;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * 水平方向子控件之间的间隙
     */
    public static final int fl_horizontalChildGap=0x7f0402d3;
    /**
     * 是否分布行控件增加导致的空白
     */
    public static final int fl_isDistributionWhiteSpacing=0x7f0402d4;
    /**
     * 竖直方向子控件之间的间隙
     */
    public static final int fl_verticalChildGap=0x7f0402d5;

    private attr() {}
  }
  public static final class styleable {
    private styleable() {}

    public static final int[] BGAFlowLayout = {
      0x7f0402d3, 0x7f0402d4, 0x7f0402d5
    };
    /**
     * <p>This symbol is the offset where the {@link cn.bingoogolapple.flowlayout.R.attr#fl_horizontalChildGap}
     * attribute's value can be found in the {@link #BGAFlowLayout} array.
     *
     */
    public static final int BGAFlowLayout_fl_horizontalChildGap = 0;
    /**
     * <p>This symbol is the offset where the {@link cn.bingoogolapple.flowlayout.R.attr#fl_isDistributionWhiteSpacing}
     * attribute's value can be found in the {@link #BGAFlowLayout} array.
     *
     */
    public static final int BGAFlowLayout_fl_isDistributionWhiteSpacing = 1;
    /**
     * <p>This symbol is the offset where the {@link cn.bingoogolapple.flowlayout.R.attr#fl_verticalChildGap}
     * attribute's value can be found in the {@link #BGAFlowLayout} array.
     *
     */
    public static final int BGAFlowLayout_fl_verticalChildGap = 2;
  }
}
