package com.quavofen.jumbleword.swipelayout;

public final class R {
  private R() {}
  public static final class attr {
    private attr() {}
    public static int autoMovingSensitivity=0x7f040043;
    public static int draggedItem=0x7f0401a8;
    public static int isContinuousSwipe=0x7f04027e;
    public static int isEnabledSwipe=0x7f04027f;
    public static int isFreeDragAfterOpen=0x7f040280;
    public static int isFreeHorizontalDrag=0x7f040281;
    public static int isTogether=0x7f040287;
    public static int leftDragViewPadding=0x7f0402fa;
    public static int leftItem=0x7f0402fb;
    public static int rightDragViewPadding=0x7f040429;
    public static int rightItem=0x7f04042a;
    public static int swipeDirection=0x7f0404ab;
  }
  public static final class styleable {
    private styleable() {}
    public static int[] SwipeLayout = {
      0x7f040043, 0x7f0401a8, 0x7f04027e, 0x7f04027f,
      0x7f040280, 0x7f040281, 0x7f040287, 0x7f0402fa,
      0x7f0402fb, 0x7f040429, 0x7f04042a, 0x7f0404ab
    };
    public static int SwipeLayout_autoMovingSensitivity = 0;
    public static int SwipeLayout_draggedItem = 1;
    public static int SwipeLayout_isContinuousSwipe = 2;
    public static int SwipeLayout_isEnabledSwipe = 3;
    public static int SwipeLayout_isFreeDragAfterOpen = 4;
    public static int SwipeLayout_isFreeHorizontalDrag = 5;
    public static int SwipeLayout_isTogether = 6;
    public static int SwipeLayout_leftDragViewPadding = 7;
    public static int SwipeLayout_leftItem = 8;
    public static int SwipeLayout_rightDragViewPadding = 9;
    public static int SwipeLayout_rightItem = 10;
    public static int SwipeLayout_swipeDirection = 11;
  }
}
