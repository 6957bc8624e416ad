package androidx.transition;

/**
 * Integer ids keyed by name. The values rise in the same order as the names sort, with gaps
 * between some of them.
 */
public final class u {
   public static final int action_container = 2131296273;
   public static final int action_divider = 2131296275;
   public static final int action_image = 2131296276;
   public static final int action_text = 2131296282;
   public static final int actions = 2131296283;
   public static final int async = 2131296293;
   public static final int blocking = 2131296297;
   public static final int chronometer = 2131296314;
   public static final int forever = 2131296350;
   public static final int ghost_view;
   public static final int icon = 2131296359;
   public static final int icon_group = 2131296360;
   public static final int info = 2131296367;
   public static final int italic = 2131296369;
   public static final int line1 = 2131296374;
   public static final int line3 = 2131296375;
   public static final int normal = 2131296392;
   public static final int notification_background = 2131296393;
   public static final int notification_main_column = 2131296394;
   public static final int notification_main_column_container = 2131296395;
   public static final int parent_matrix = 2131296402;
   public static final int right_icon = 2131296409;
   public static final int right_side = 2131296410;
   public static final int save_image_matrix = 2131296413;
   public static final int save_non_transition_alpha;
   public static final int save_scale_type = 2131296415;
   public static final int tag_transition_group = 2131296461;
   public static final int tag_unhandled_key_event_manager = 2131296462;
   public static final int tag_unhandled_key_listeners = 2131296463;
   public static final int text = 2131296464;
   public static final int text2 = 2131296465;
   public static final int time = 2131296476;
   public static final int title = 2131296477;
   public static final int transition_current_scene;
   public static final int transition_layout_save;
   public static final int transition_position = 2131296485;
   public static final int transition_scene_layoutid_cache = 2131296486;
   public static final int transition_transform = 2131296487;

   static {
      ghost_view = 2131296351;
      save_non_transition_alpha = 2131296414;
      transition_current_scene = 2131296483;
      transition_layout_save = 2131296484;
   }
}
