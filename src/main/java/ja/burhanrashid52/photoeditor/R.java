package ja.burhanrashid52.photoeditor;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int photo_src = 2130969841;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_remove = 2131231571;

    public static int rounded_border_tv = 2131232223;
  }

  public static final class id {
    private id() {}

    public static int frmBorder = 2131362291;

    public static int imgPhotoEditorClose = 2131362337;

    public static int imgPhotoEditorImage = 2131362338;

    public static int tvPhotoEditorText = 2131364162;
  }

  public static final class layout {
    private layout() {}

    public static int view_photo_editor_image = 2131560469;

    public static int view_photo_editor_text = 2131560470;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] PhotoEditorView = { 2130969841 };

    public static int PhotoEditorView_photo_src = 0;
  }
}
