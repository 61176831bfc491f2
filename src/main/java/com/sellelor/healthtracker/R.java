package com.sellelor.healthtracker;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int fragment_close_enter = 0x7f01001c;
    public static final int fragment_fade_exit = 0x7f01001d;

    private anim() {
    }
  }

  public static final class array {
    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static final int preloaded_fonts = 0x7f030003;

    private array() {
    }
  }

  public static final class bool {
    public static final int is_phone = 0x7f050005;

    private bool() {
    }
  }

  public static final class color {
    public static final int articleHead_text_color = 0x7f06001d;

    public static final int bg_color_main = 0x7f060022;

    public static final int bg_color_main_2 = 0x7f060023;

    public static final int bg_color_main_3 = 0x7f060024;

    public static final int bg_color_main_4 = 0x7f060025;

    public static final int bg_white = 0x7f060026;

    public static final int black = 0x7f060027;

    public static final int border_color = 0x7f060028;

    public static final int bottom_nav_color = 0x7f060029;

    public static final int bottom_nav_selector_main = 0x7f06002a;

    public static final int btn_accent = 0x7f060035;

    public static final int btn_accent_dark = 0x7f060036;

    public static final int btn_chip = 0x7f060037;

    public static final int card_background_color = 0x7f06003c;

    public static final int colorAccent = 0x7f060042;

    public static final int colorHeadText = 0x7f060043;

    public static final int colorLightGrayMore = 0x7f060044;

    public static final int colorPrimary = 0x7f060045;

    public static final int colorPrimaryDark = 0x7f060046;

    public static final int colorRed = 0x7f060047;

    public static final int color_level_1 = 0x7f060048;

    public static final int color_level_2 = 0x7f060049;

    public static final int color_level_3 = 0x7f06004a;

    public static final int color_level_4 = 0x7f06004b;

    public static final int color_level_5 = 0x7f06004c;

    public static final int color_level_6 = 0x7f06004d;

    public static final int dialogue_color_1 = 0x7f06007f;

    public static final int disabled_grey = 0x7f060084;

    public static final int enabled_black = 0x7f060085;

    public static final int exercise_status = 0x7f060088;

    public static final int exercise_title_text_color = 0x7f060089;

    public static final int font_color_dark_grey = 0x7f06008a;

    public static final int font_color_white = 0x7f06008b;

    public static final int font_grey_black = 0x7f06008c;

    public static final int level_green = 0x7f060092;

    public static final int level_orange = 0x7f060093;

    public static final int level_red = 0x7f060094;

    public static final int pop_up_color_one = 0x7f06026a;

    public static final int pop_up_color_three = 0x7f06026b;

    public static final int pop_up_color_two = 0x7f06026c;

    public static final int purple_200 = 0x7f060278;

    public static final int purple_500 = 0x7f060279;

    public static final int purple_700 = 0x7f06027a;

    public static final int rd2_background_color = 0x7f06027c;

    public static final int rd2_font_color = 0x7f06027d;

    public static final int rd2_font_color_dark = 0x7f06027e;

    public static final int rd2_font_color_white = 0x7f06027f;

    public static final int selected_color = 0x7f060286;

    public static final int teal_200 = 0x7f06028d;

    public static final int teal_700 = 0x7f06028e;

    public static final int text_color_1 = 0x7f060292;

    public static final int text_color_2 = 0x7f060293;

    public static final int text_color_accent_dark = 0x7f060294;

    public static final int text_color_black = 0x7f060295;

    public static final int text_color_grey = 0x7f060296;

    public static final int text_color_light = 0x7f060297;

    public static final int un_selected_color = 0x7f06029a;

    public static final int white = 0x7f06029b;

    private color() {
    }
  }

  public static final class dimen {
    public static final int icon_image_padding = 0x7f07009e;

    public static final int size_number_1 = 0x7f070236;

    public static final int title_header_1 = 0x7f070248;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int bg_01 = 0x7f08005b;

    public static final int bg_02 = 0x7f08005c;

    public static final int bg_settings_icon = 0x7f08005d;

    public static final int border_selection_01 = 0x7f08005e;

    public static final int button_shape_01 = 0x7f080067;

    public static final int change_icon_bg = 0x7f080068;

    public static final int edittextshape_01 = 0x7f080081;

    public static final int graph_bar_level_1 = 0x7f080084;

    public static final int graph_bar_level_2 = 0x7f080085;

    public static final int graph_bar_level_3 = 0x7f080086;

    public static final int graph_bar_level_4 = 0x7f080087;

    public static final int graph_bar_level_5 = 0x7f080088;

    public static final int graph_bar_level_6 = 0x7f080089;

    public static final int graph_bar_red = 0x7f08008a;

    public static final int ic_arrow_down_grey = 0x7f08008b;

    public static final int ic_arrow_drop_down_24px = 0x7f08008c;

    public static final int ic_arrow_up_black = 0x7f08008d;

    public static final int ic_baseline_delete_24 = 0x7f08008e;

    public static final int ic_button_add_black = 0x7f08008f;

    public static final int ic_category = 0x7f080096;

    public static final int ic_close = 0x7f080098;

    public static final int ic_delete_02 = 0x7f080099;

    public static final int ic_favourites = 0x7f08009a;

    public static final int ic_heart_red = 0x7f08009b;

    public static final int ic_help = 0x7f08009c;

    public static final int ic_launcher_background = 0x7f08009e;

    public static final int ic_launcher_foreground = 0x7f08009f;

    public static final int ic_line_graph = 0x7f0800a0;

    public static final int ic_me_01 = 0x7f0800a4;

    public static final int ic_menu_article = 0x7f0800a5;

    public static final int ic_menu_home = 0x7f0800a6;

    public static final int ic_menu_statistics = 0x7f0800a7;

    public static final int ic_menu_tracker = 0x7f0800a8;

    public static final int ic_menu_tracker_01 = 0x7f0800a9;

    public static final int ic_menu_videos = 0x7f0800aa;

    public static final int ic_new_lang = 0x7f0800af;

    public static final int ic_new_preferences = 0x7f0800b0;

    public static final int ic_new_premium_crown = 0x7f0800b1;

    public static final int ic_new_privacy = 0x7f0800b2;

    public static final int ic_new_rate = 0x7f0800b3;

    public static final int ic_new_tell_friend = 0x7f0800b4;

    public static final int ic_new_terms = 0x7f0800b5;

    public static final int ic_new_track = 0x7f0800b6;

    public static final int ic_next_arrow = 0x7f0800b7;

    public static final int ic_pencil_edit = 0x7f0800b8;

    public static final int ic_plus = 0x7f0800b9;

    public static final int ic_settings = 0x7f0800ba;

    public static final int ic_star_group = 0x7f0800bb;

    public static final int icon_add_free = 0x7f0800bc;

    public static final int image_heart = 0x7f0800bd;

    public static final int indicator_bp_level_1 = 0x7f0800be;

    public static final int indicator_bp_level_1_2 = 0x7f0800bf;

    public static final int indicator_bp_level_2 = 0x7f0800c0;

    public static final int indicator_bp_level_3 = 0x7f0800c1;

    public static final int indicator_bp_level_4 = 0x7f0800c2;

    public static final int indicator_bp_level_5 = 0x7f0800c3;

    public static final int indicator_bp_level_6 = 0x7f0800c4;

    public static final int line_dotted_graph = 0x7f0800c5;

    public static final int shade_bottom_dark = 0x7f0800f1;

    public static final int shape_accent_button = 0x7f0800f2;

    public static final int shape_border_01 = 0x7f0800f3;

    public static final int shape_circle_level_1 = 0x7f0800f4;

    public static final int shape_circle_level_2 = 0x7f0800f5;

    public static final int shape_circle_level_3 = 0x7f0800f6;

    public static final int shape_circle_level_4 = 0x7f0800f7;

    public static final int shape_circle_level_5 = 0x7f0800f8;

    public static final int shape_circle_level_6 = 0x7f0800f9;

    public static final int shape_dot_level_1 = 0x7f0800fa;

    public static final int shape_dot_level_1_2 = 0x7f0800fb;

    public static final int shape_dot_level_2 = 0x7f0800fc;

    public static final int shape_dot_level_3 = 0x7f0800fd;

    public static final int shape_dot_level_4 = 0x7f0800fe;

    public static final int shape_dot_level_5 = 0x7f0800ff;

    public static final int shape_dot_level_6 = 0x7f080100;

    public static final int shape_half_enabled_bottom = 0x7f080101;

    public static final int shape_half_enabled_top = 0x7f080102;

    public static final int shape_menu_item = 0x7f080103;

    public static final int shape_squricle_01 = 0x7f080104;

    public static final int shape_squricle_02 = 0x7f080105;

    public static final int shape_squricle_03_white = 0x7f080106;

    public static final int shape_squricle_04 = 0x7f080107;

    public static final int shape_top_round_white = 0x7f080108;

    public static final int trophy = 0x7f08010d;

    public static final int view_bg_round_1 = 0x7f08010e;

    private drawable() {
    }
  }

  public static final class font {
    public static final int googlesans = 0x7f090000;

    public static final int googlesans_bold = 0x7f090001;

    public static final int googlesans_medium = 0x7f090002;

    public static final int roboto = 0x7f090003;

    public static final int roboto_bold = 0x7f090004;

    public static final int roboto_condensed_bold = 0x7f090005;

    public static final int roboto_regular = 0x7f090006;

    private font() {
    }
  }

  public static final class id {
    public static final int alertText = 0x7f0a004a;

    public static final int animation_view = 0x7f0a0052;

    public static final int appName = 0x7f0a0055;

    public static final int appbar = 0x7f0a0056;

    public static final int bottomArea = 0x7f0a0067;

    public static final int bottomLayout = 0x7f0a0068;

    public static final int bottomNav = 0x7f0a0069;

    public static final int bottomValueArea = 0x7f0a006a;

    public static final int btnAddNewRecord = 0x7f0a0074;

    public static final int btnAddRecord = 0x7f0a0075;

    public static final int btnCancel = 0x7f0a0076;

    public static final int btnClickGetOffer = 0x7f0a0077;

    public static final int btnExit = 0x7f0a0078;

    public static final int btnGotIt = 0x7f0a0079;

    public static final int btnSetLang = 0x7f0a007a;

    public static final int button = 0x7f0a007b;

    public static final int buttonAction = 0x7f0a007c;

    public static final int buttonSave = 0x7f0a007e;

    public static final int candleChart = 0x7f0a0083;

    public static final int cardBox = 0x7f0a0084;

    public static final int centerBar = 0x7f0a0087;

    public static final int checkInternetButton = 0x7f0a008d;

    public static final int checkInternetText = 0x7f0a008e;

    public static final int childScrollview = 0x7f0a0091;

    public static final int clayoutBpLevels = 0x7f0a0099;

    public static final int clickAdd = 0x7f0a009b;

    public static final int clickAllReadings = 0x7f0a009c;

    public static final int clickBpLevelInfo = 0x7f0a009d;

    public static final int clickCancel = 0x7f0a009e;

    public static final int clickCategories = 0x7f0a009f;

    public static final int clickChangeLang = 0x7f0a00a0;

    public static final int clickChangePref = 0x7f0a00a1;

    public static final int clickClose = 0x7f0a00a2;

    public static final int clickDaDown = 0x7f0a00a3;

    public static final int clickDaUp = 0x7f0a00a4;

    public static final int clickDelete = 0x7f0a00a5;

    public static final int clickFavorites = 0x7f0a00a6;

    public static final int clickGetPremium = 0x7f0a00a7;

    public static final int clickItemCardOffer = 0x7f0a00a8;

    public static final int clickLogin = 0x7f0a00a9;

    public static final int clickNow = 0x7f0a00aa;

    public static final int clickPrivacyPolicy = 0x7f0a00ab;

    public static final int clickRateUs = 0x7f0a00ac;

    public static final int clickSpecials = 0x7f0a00ad;

    public static final int clickTellAFriend = 0x7f0a00ae;

    public static final int clickTermsOfUse = 0x7f0a00af;

    public static final int clickToday = 0x7f0a00b0;

    public static final int clickViewAll = 0x7f0a00b1;

    public static final int clickYesterday = 0x7f0a00b2;

    public static final int constraintLayout = 0x7f0a00bd;

    public static final int constraintLayout2 = 0x7f0a00be;

    public static final int constraintLayout3 = 0x7f0a00bf;

    public static final int dateLayout = 0x7f0a00cd;

    public static final int drawer_layout = 0x7f0a00ea;

    public static final int etDateSelect = 0x7f0a00f7;

    public static final int etTimeSelect = 0x7f0a00f8;

    public static final int fullView = 0x7f0a010b;

    public static final int gold_icon = 0x7f0a010f;

    public static final int gold_view = 0x7f0a0110;

    public static final int header = 0x7f0a0119;

    public static final int headerlayout = 0x7f0a011b;

    public static final int hearderLayout = 0x7f0a011c;

    public static final int homeCardsView = 0x7f0a0120;

    public static final int iconBg = 0x7f0a0124;

    public static final int idTimePeriod = 0x7f0a0127;

    public static final int idTimePeriod1 = 0x7f0a0128;

    public static final int idTopTitle = 0x7f0a0129;

    public static final int idlineg = 0x7f0a012a;

    public static final int imageView = 0x7f0a012f;

    public static final int imageView10 = 0x7f0a0130;

    public static final int imageView11 = 0x7f0a0131;

    public static final int imageView2 = 0x7f0a0132;

    public static final int imageView3 = 0x7f0a0133;

    public static final int imageView4 = 0x7f0a0134;

    public static final int imageView5 = 0x7f0a0135;

    public static final int imageView6 = 0x7f0a0136;

    public static final int imageView7 = 0x7f0a0137;

    public static final int imageView8 = 0x7f0a0138;

    public static final int imageView81 = 0x7f0a0139;

    public static final int imageView82 = 0x7f0a013a;

    public static final int imageView9 = 0x7f0a013b;

    public static final int img3 = 0x7f0a013c;

    public static final int img5687 = 0x7f0a013d;

    public static final int img6 = 0x7f0a013e;

    public static final int img7 = 0x7f0a013f;

    public static final int img7565 = 0x7f0a0140;

    public static final int img76 = 0x7f0a0141;

    public static final int img78 = 0x7f0a0142;

    public static final int img7e34 = 0x7f0a0143;

    public static final int imgArrow = 0x7f0a0144;

    public static final int imgBanner = 0x7f0a0145;

    public static final int imgBpLevelDot = 0x7f0a0146;

    public static final int imgBpLevelDotLatest = 0x7f0a0147;

    public static final int imgClose = 0x7f0a0148;

    public static final int imgConditionSwitchArrow = 0x7f0a0149;

    public static final int imgDelete = 0x7f0a014a;

    public static final int imgDeleteIcon = 0x7f0a014b;

    public static final int imgDownArrow = 0x7f0a014c;

    public static final int imgGoBack = 0x7f0a014d;

    public static final int imgIcon = 0x7f0a014e;

    public static final int imgPremPop = 0x7f0a014f;

    public static final int imgStatusDot = 0x7f0a0150;

    public static final int imgStory = 0x7f0a0151;

    public static final int imgTmage = 0x7f0a0152;

    public static final int imgUpArrow = 0x7f0a0153;

    public static final int imgView = 0x7f0a0154;

    public static final int includePopLevelInfo = 0x7f0a0156;

    public static final int includePopupInfo = 0x7f0a0157;

    public static final int includePopupInfoEx = 0x7f0a0158;

    public static final int infoLabel1 = 0x7f0a015b;

    public static final int infoLabel2 = 0x7f0a015c;

    public static final int infoLabel3 = 0x7f0a015d;

    public static final int infoLabel4 = 0x7f0a015e;

    public static final int infoLabel5 = 0x7f0a015f;

    public static final int infoLabel6 = 0x7f0a0160;

    public static final int infoarticles = 0x7f0a0161;

    public static final int item_articles = 0x7f0a0165;

    public static final int item_home = 0x7f0a0166;

    public static final int item_settings = 0x7f0a0167;

    public static final int item_tracker = 0x7f0a0169;

    public static final int item_videos = 0x7f0a016a;

    public static final int ivStories = 0x7f0a016b;

    public static final int ivStoriesTop = 0x7f0a016c;

    public static final int langLayout = 0x7f0a0170;

    public static final int latestValues = 0x7f0a0171;

    public static final int layoutAlreadyExists = 0x7f0a0173;

    public static final int layoutBmiLevel = 0x7f0a0174;

    public static final int layoutBmiLevelBorder = 0x7f0a0175;

    public static final int layoutBpLevel = 0x7f0a0176;

    public static final int layoutBpLevelBorder = 0x7f0a0177;

    public static final int layoutBpLevelBox = 0x7f0a0178;

    public static final int layoutBpm = 0x7f0a0179;

    public static final int layoutCategories = 0x7f0a017a;

    public static final int layoutDateLabels = 0x7f0a017b;

    public static final int layoutDateTime = 0x7f0a017c;

    public static final int layoutGraph = 0x7f0a017d;

    public static final int layoutGraphLines = 0x7f0a017e;

    public static final int layoutHeader = 0x7f0a017f;

    public static final int layoutNoAverageData = 0x7f0a0180;

    public static final int layoutNoAverageData1 = 0x7f0a0181;

    public static final int layoutTodaysValues = 0x7f0a0182;

    public static final int layoutTodaysValues1 = 0x7f0a0183;

    public static final int learnStories = 0x7f0a0184;

    public static final int lineSeparate = 0x7f0a018b;

    public static final int linearLayout = 0x7f0a018d;

    public static final int linearLayout3 = 0x7f0a018e;

    public static final int linearLayout4 = 0x7f0a018f;

    public static final int linearLayout5 = 0x7f0a0190;

    public static final int linearLayout6 = 0x7f0a0191;

    public static final int linearLayout7 = 0x7f0a0192;

    public static final int linearLayout71 = 0x7f0a0193;

    public static final int linearLayout8 = 0x7f0a0194;

    public static final int linecenter = 0x7f0a0195;

    public static final int linesep = 0x7f0a0196;

    public static final int loaderArticles = 0x7f0a0199;

    public static final int loaderStories = 0x7f0a019a;

    public static final int loadingLayout = 0x7f0a019b;

    public static final int loadingMsg = 0x7f0a019c;

    public static final int loadinglayout = 0x7f0a019d;

    public static final int main = 0x7f0a019f;

    public static final int mainCard = 0x7f0a01a0;

    public static final int mainLayout = 0x7f0a01a1;

    public static final int mainView = 0x7f0a01a2;

    public static final int maincardview = 0x7f0a01a3;

    public static final int nestedScrollView = 0x7f0a01e5;

    public static final int noDataLayout = 0x7f0a01e9;

    public static final int noDataView = 0x7f0a01ea;

    public static final int noRangeData = 0x7f0a01eb;

    public static final int npAge = 0x7f0a01f5;

    public static final int npBsc = 0x7f0a01f6;

    public static final int npDiastolic = 0x7f0a01f7;

    public static final int npHeight = 0x7f0a01f8;

    public static final int npPulse = 0x7f0a01f9;

    public static final int npSystolic = 0x7f0a01fa;

    public static final int npType = 0x7f0a01fb;

    public static final int npWeight = 0x7f0a01fc;

    public static final int parent = 0x7f0a0208;

    public static final int popupInformation = 0x7f0a0212;

    public static final int popuppremium = 0x7f0a0213;

    public static final int premImage = 0x7f0a0216;

    public static final int premiumCard = 0x7f0a0217;

    public static final int premiumcardImage = 0x7f0a0218;

    public static final int premiumcardview = 0x7f0a0219;

    public static final int privacyandtermsWebview = 0x7f0a021a;

    public static final int progressBar3 = 0x7f0a021b;

    public static final int progressbar = 0x7f0a021e;

    public static final int radioLang = 0x7f0a0220;

    public static final int rangeArea = 0x7f0a0221;

    public static final int rcCustomGraph = 0x7f0a0223;

    public static final int rcViewArticles = 0x7f0a0224;

    public static final int rcViewBpLevel = 0x7f0a0225;

    public static final int rcViewCategories = 0x7f0a0226;

    public static final int rcViewFavVideos = 0x7f0a0227;

    public static final int rcViewInfo = 0x7f0a0228;

    public static final int rcViewLang = 0x7f0a0229;

    public static final int rcViewLevel = 0x7f0a022a;

    public static final int rcViewRecord = 0x7f0a022b;

    public static final int rcViewStories = 0x7f0a022c;

    public static final int relativeLayout = 0x7f0a022e;

    public static final int relprice = 0x7f0a022f;

    public static final int reverse = 0x7f0a0231;

    public static final int roorLayout = 0x7f0a0237;

    public static final int rootL = 0x7f0a0238;

    public static final int rootView = 0x7f0a0239;

    public static final int roundPartStart = 0x7f0a023a;

    public static final int settingsList = 0x7f0a0256;

    public static final int skip = 0x7f0a025e;

    public static final int stories = 0x7f0a027f;

    public static final int switchType = 0x7f0a0284;

    public static final int textButton = 0x7f0a0299;

    public static final int textFlash = 0x7f0a029b;

    public static final int textFlash2 = 0x7f0a029c;

    public static final int textLoginLogout = 0x7f0a029d;

    public static final int textPrice = 0x7f0a029e;

    public static final int textPriceOFF = 0x7f0a029f;

    public static final int textPriceOFFpercentage = 0x7f0a02a0;

    public static final int textStatus = 0x7f0a02a4;

    public static final int textView = 0x7f0a02a6;

    public static final int textView10 = 0x7f0a02a7;

    public static final int textView11 = 0x7f0a02a8;

    public static final int textView12 = 0x7f0a02a9;

    public static final int textView13 = 0x7f0a02aa;

    public static final int textView14 = 0x7f0a02ab;

    public static final int textView15 = 0x7f0a02ac;

    public static final int textView16 = 0x7f0a02ad;

    public static final int textView17 = 0x7f0a02ae;

    public static final int textView18 = 0x7f0a02af;

    public static final int textView2 = 0x7f0a02b0;

    public static final int textView20 = 0x7f0a02b1;

    public static final int textView21 = 0x7f0a02b2;

    public static final int textView211 = 0x7f0a02b3;

    public static final int textView213 = 0x7f0a02b4;

    public static final int textView2131 = 0x7f0a02b5;

    public static final int textView22 = 0x7f0a02b6;

    public static final int textView221 = 0x7f0a02b7;

    public static final int textView223 = 0x7f0a02b8;

    public static final int textView2231 = 0x7f0a02b9;

    public static final int textView27 = 0x7f0a02ba;

    public static final int textView3 = 0x7f0a02bb;

    public static final int textView4 = 0x7f0a02bc;

    public static final int textView5 = 0x7f0a02bd;

    public static final int textView6 = 0x7f0a02be;

    public static final int textView7 = 0x7f0a02bf;

    public static final int textView8 = 0x7f0a02c0;

    public static final int textView9 = 0x7f0a02c1;

    public static final int toolbar = 0x7f0a02d0;

    public static final int topArea = 0x7f0a02d2;

    public static final int topValueArea = 0x7f0a02d4;

    public static final int topchiptext = 0x7f0a02d5;

    public static final int tvAlertMessage = 0x7f0a02df;

    public static final int tvAppVersion = 0x7f0a02e0;

    public static final int tvAvgBMIVal = 0x7f0a02e1;

    public static final int tvAvgBscVal = 0x7f0a02e2;

    public static final int tvAvgHeight = 0x7f0a02e3;

    public static final int tvAvgPulseVal = 0x7f0a02e4;

    public static final int tvAvgWeightVal = 0x7f0a02e5;

    public static final int tvBmiVal = 0x7f0a02e6;

    public static final int tvBmiValue = 0x7f0a02e7;

    public static final int tvBpLevelStatusCodeMsg = 0x7f0a02e8;

    public static final int tvBpStatusDetailMsg = 0x7f0a02e9;

    public static final int tvBpStatusHeader = 0x7f0a02ea;

    public static final int tvBpStatusMsg = 0x7f0a02eb;

    public static final int tvBpStatusMsgLatest = 0x7f0a02ec;

    public static final int tvCancel = 0x7f0a02ed;

    public static final int tvCategoryName = 0x7f0a02ee;

    public static final int tvDate = 0x7f0a02ef;

    public static final int tvDateHeadText = 0x7f0a02f0;

    public static final int tvDiastolic = 0x7f0a02f1;

    public static final int tvDiastolicAvg = 0x7f0a02f2;

    public static final int tvDiastolicLatest = 0x7f0a02f3;

    public static final int tvDiastolicReading = 0x7f0a02f4;

    public static final int tvDiastolicVal = 0x7f0a02f5;

    public static final int tvDystolicUnit = 0x7f0a02f6;

    public static final int tvFormattedTimeStamp = 0x7f0a02f7;

    public static final int tvHeading = 0x7f0a02f8;

    public static final int tvHeightVal = 0x7f0a02f9;

    public static final int tvHighestGraphValue = 0x7f0a02fa;

    public static final int tvMaxVal = 0x7f0a02fb;

    public static final int tvMessage = 0x7f0a02fc;

    public static final int tvMinVal = 0x7f0a02fd;

    public static final int tvMonthLabel = 0x7f0a02fe;

    public static final int tvNoAverageDataMsg = 0x7f0a02ff;

    public static final int tvNoAverageDataMsg1 = 0x7f0a0300;

    public static final int tvPageTitle = 0x7f0a0301;

    public static final int tvPremiumText = 0x7f0a0302;

    public static final int tvPriceDetails = 0x7f0a0303;

    public static final int tvPulse = 0x7f0a0304;

    public static final int tvPulseType = 0x7f0a0305;

    public static final int tvPulseUnit = 0x7f0a0306;

    public static final int tvPulseVal = 0x7f0a0307;

    public static final int tvSampleData = 0x7f0a0308;

    public static final int tvSeeAllRecords = 0x7f0a0309;

    public static final int tvStories = 0x7f0a030a;

    public static final int tvStories2 = 0x7f0a030b;

    public static final int tvStories3 = 0x7f0a030c;

    public static final int tvStoryText = 0x7f0a030d;

    public static final int tvSubHeading = 0x7f0a030e;

    public static final int tvSubTitle = 0x7f0a030f;

    public static final int tvSystolic = 0x7f0a0310;

    public static final int tvSystolicLatest = 0x7f0a0311;

    public static final int tvSystolicReading = 0x7f0a0312;

    public static final int tvSystolicUnit = 0x7f0a0313;

    public static final int tvSystolicVal = 0x7f0a0314;

    public static final int tvSystolicValAvg = 0x7f0a0315;

    public static final int tvTimeHeadText = 0x7f0a0316;

    public static final int tvTitle = 0x7f0a0317;

    public static final int tvTitle2 = 0x7f0a0318;

    public static final int tvTitleHead = 0x7f0a0319;

    public static final int tvType = 0x7f0a031a;

    public static final int tvTypeTitle = 0x7f0a031b;

    public static final int tvTypeVal = 0x7f0a031c;

    public static final int tvWeightVal = 0x7f0a031d;

    public static final int vMessage = 0x7f0a0323;

    public static final int viewEndPoint = 0x7f0a0325;

    public static final int webView = 0x7f0a032d;

    public static final int webview = 0x7f0a032e;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_all_records = 0x7f0d001c;

    public static final int activity_article_lists_page = 0x7f0d001d;

    public static final int activity_bmi_new_record = 0x7f0d001e;

    public static final int activity_favorites_videos = 0x7f0d001f;

    public static final int activity_home = 0x7f0d0020;

    public static final int activity_language = 0x7f0d0021;

    public static final int activity_main = 0x7f0d0022;

    public static final int activity_new_record = 0x7f0d0023;

    public static final int activity_new_record_diabetes = 0x7f0d0024;

    public static final int activity_new_record_hrm = 0x7f0d0025;

    public static final int activity_premium_page = 0x7f0d0026;

    public static final int activity_privacy_and_terms = 0x7f0d0027;

    public static final int activity_single_article_view = 0x7f0d0028;

    public static final int activity_splash_screen = 0x7f0d0029;

    public static final int activity_stories = 0x7f0d002a;

    public static final int activity_video_player = 0x7f0d002b;

    public static final int activity_web_page = 0x7f0d002c;

    public static final int adapter_bmi_item_graph_item = 0x7f0d002d;

    public static final int adapter_bmi_item_record = 0x7f0d002e;

    public static final int adapter_hrm_item_graph_item = 0x7f0d002f;

    public static final int adapter_item_bmi_level = 0x7f0d0030;

    public static final int adapter_item_bp_level = 0x7f0d0031;

    public static final int adapter_item_bsc_level = 0x7f0d0032;

    public static final int adapter_item_category = 0x7f0d0033;

    public static final int adapter_item_graph_item = 0x7f0d0034;

    public static final int adapter_item_info = 0x7f0d0035;

    public static final int adapter_item_info_level = 0x7f0d0036;

    public static final int adapter_item_language = 0x7f0d0037;

    public static final int adapter_item_learn_story = 0x7f0d0038;

    public static final int adapter_item_record = 0x7f0d0039;

    public static final int adapter_item_record_hrm = 0x7f0d003a;

    public static final int adapter_item_video = 0x7f0d003b;

    public static final int dialogue_confirm = 0x7f0d004f;

    public static final int flash_dialog_premium = 0x7f0d0050;

    public static final int fragment_bmi_tracker = 0x7f0d0051;

    public static final int fragment_home = 0x7f0d0052;

    public static final int fragment_settings = 0x7f0d0053;

    public static final int fragment_tracker = 0x7f0d0054;

    public static final int fragment_tracker_diabtese = 0x7f0d0055;

    public static final int fragment_tracker_hrm = 0x7f0d0056;

    public static final int fragment_web_common = 0x7f0d0057;

    public static final int layout_popup_webview = 0x7f0d0058;

    public static final int layout_poup_ads_removed = 0x7f0d0059;

    public static final int layout_poup_remove_ads = 0x7f0d005a;

    public static final int loading_layout = 0x7f0d005b;

    public static final int old_adapter_item_record = 0x7f0d009a;

    public static final int popup_bp_level_information = 0x7f0d009c;

    public static final int popup_bp_record_already_exists = 0x7f0d009d;

    public static final int popup_level_blood_sugar_am = 0x7f0d009e;

    public static final int popup_level_blood_sugar_bm = 0x7f0d009f;

    public static final int popup_level_info = 0x7f0d00a0;

    public static final int popup_level_information_hrm = 0x7f0d00a1;

    public static final int popup_level_information_hrm_exercise = 0x7f0d00a2;

    public static final int popup_no_records = 0x7f0d00a3;

    public static final int popup_no_records_range = 0x7f0d00a4;

    public static final int popup_premium_message = 0x7f0d00a5;

    public static final int popup_premium_splash_01 = 0x7f0d00a6;

    public static final int test_layout = 0x7f0d00af;

    private layout() {
    }
  }

  public static final class menu {
    public static final int bottom_nav_menu = 0x7f0e0000;

    private menu() {
    }
  }

  public static final class mipmap {
    public static final int blood_sugar_app_icon_01 = 0x7f0f0000;

    public static final int blood_sugar_app_icon_01_round = 0x7f0f0001;

    public static final int bmi_app_icon_01 = 0x7f0f0002;

    public static final int bmi_app_icon_01_background = 0x7f0f0003;

    public static final int bmi_app_icon_01_foreground = 0x7f0f0004;

    public static final int bmi_app_icon_01_round = 0x7f0f0005;

    public static final int bp_app_icon_01 = 0x7f0f0006;

    public static final int bp_app_icon_01_background = 0x7f0f0007;

    public static final int bp_app_icon_01_foreground = 0x7f0f0008;

    public static final int bp_app_icon_01_round = 0x7f0f0009;

    public static final int bsc_app_icon_01_background = 0x7f0f000a;

    public static final int bsc_app_icon_01_foreground = 0x7f0f000b;

    public static final int hrm_app_icon_01 = 0x7f0f000c;

    public static final int hrm_app_icon_01_background = 0x7f0f000d;

    public static final int hrm_app_icon_01_foreground = 0x7f0f000e;

    public static final int hrm_app_icon_01_round = 0x7f0f000f;

    public static final int ic_launcher = 0x7f0f0010;

    public static final int ic_launcher_round = 0x7f0f0011;

    private mipmap() {
    }
  }

  public static final class raw {
    public static final int loading_heart_01 = 0x7f110001;

    private raw() {
    }
  }

  public static final class string {
    public static final int Language_check_dialog = 0x7f120000;

    public static final int adUnitId = 0x7f12001c;

    public static final int add = 0x7f12001d;

    public static final int add_at_least_one_record_to_begin_using_the_app = 0x7f12001e;

    public static final int add_new_record = 0x7f12001f;

    public static final int add_your_favourite_lessons = 0x7f120020;

    public static final int added = 0x7f120021;

    public static final int admob_app_id = 0x7f120022;

    public static final int after_a_meal = 0x7f120023;

    public static final int after_food = 0x7f120024;

    public static final int age = 0x7f120025;

    public static final int all_records = 0x7f120026;

    public static final int and = 0x7f120027;

    public static final int and_all_other_premium_features = 0x7f120028;

    public static final int app_name = 0x7f12002b;

    public static final int app_name_1 = 0x7f12002c;

    public static final int app_name_2 = 0x7f12002d;

    public static final int app_name_3 = 0x7f12002e;

    public static final int app_name_4 = 0x7f12002f;

    public static final int application_id = 0x7f120031;

    public static final int are_you_sure = 0x7f120032;

    public static final int average = 0x7f120033;

    public static final int average_values_24hour = 0x7f120034;

    public static final int average_values_7days = 0x7f120035;

    public static final int average_values_monthly = 0x7f120036;

    public static final int before_food = 0x7f120037;

    public static final int blood_glucose = 0x7f120038;

    public static final int blood_pressure = 0x7f120039;

    public static final int blood_sugar = 0x7f12003a;

    public static final int blood_sugar_added = 0x7f12003b;

    public static final int blood_sugar_concentration = 0x7f12003c;

    public static final int blood_sugar_updated = 0x7f12003d;

    public static final int bmenu_articles = 0x7f12003e;

    public static final int bmenu_home = 0x7f12003f;

    public static final int bmenu_settings = 0x7f120040;

    public static final int bmenu_statistics = 0x7f120041;

    public static final int bmenu_tracker = 0x7f120042;

    public static final int bmenu_videos = 0x7f120043;

    public static final int bmi = 0x7f120044;

    public static final int bmi_level_code_1 = 0x7f120045;

    public static final int bmi_level_code_2 = 0x7f120046;

    public static final int bmi_level_code_3 = 0x7f120047;

    public static final int bmi_level_code_4 = 0x7f120048;

    public static final int bmi_level_code_5 = 0x7f120049;

    public static final int bmi_level_code_6 = 0x7f12004a;

    public static final int bmi_level_label_1 = 0x7f12004b;

    public static final int bmi_level_label_2 = 0x7f12004c;

    public static final int bmi_level_label_3 = 0x7f12004d;

    public static final int bmi_level_message_1 = 0x7f12004e;

    public static final int bmi_level_message_2 = 0x7f12004f;

    public static final int bmi_level_message_3 = 0x7f120050;

    public static final int bmi_level_message_4 = 0x7f120051;

    public static final int bmi_level_message_5 = 0x7f120052;

    public static final int bmi_level_message_6 = 0x7f120053;

    public static final int bmi_level_obese_class = 0x7f120054;

    public static final int bp_level_code_1 = 0x7f120057;

    public static final int bp_level_code_2 = 0x7f120058;

    public static final int bp_level_code_3 = 0x7f120059;

    public static final int bp_level_code_4 = 0x7f12005a;

    public static final int bp_level_code_5 = 0x7f12005b;

    public static final int bp_level_code_6 = 0x7f12005c;

    public static final int bp_level_title_elevated = 0x7f12005d;

    public static final int bp_level_title_hypertension = 0x7f12005e;

    public static final int bp_level_title_hypertensive = 0x7f12005f;

    public static final int bp_level_title_hypotension = 0x7f120060;

    public static final int bp_level_title_normal = 0x7f120061;

    public static final int bp_level_title_stage = 0x7f120062;

    public static final int bpstatus_message_elevated = 0x7f120063;

    public static final int bpstatus_message_hypertension_stage_1 = 0x7f120064;

    public static final int bpstatus_message_hypertension_stage_2 = 0x7f120065;

    public static final int bpstatus_message_hypertensive = 0x7f120066;

    public static final int bpstatus_message_hypotension = 0x7f120067;

    public static final int bpstatus_message_normal = 0x7f120068;

    public static final int bsc_level_title_1 = 0x7f120069;

    public static final int bsc_level_title_2 = 0x7f12006a;

    public static final int bsc_level_title_3 = 0x7f12006b;

    public static final int bsc_level_title_4 = 0x7f12006c;

    public static final int bsc_level_title_5 = 0x7f12006d;

    public static final int bsc_level_title_6 = 0x7f12006e;

    public static final int bsc_level_type1_code_1 = 0x7f12006f;

    public static final int bsc_level_type1_code_2 = 0x7f120070;

    public static final int bsc_level_type1_code_3 = 0x7f120071;

    public static final int bsc_level_type1_code_4 = 0x7f120072;

    public static final int bsc_level_type1_code_5 = 0x7f120073;

    public static final int bsc_level_type1_code_6 = 0x7f120074;

    public static final int bsc_level_type2_code_1 = 0x7f120075;

    public static final int bsc_level_type2_code_2 = 0x7f120076;

    public static final int bsc_level_type2_code_3 = 0x7f120077;

    public static final int bsc_level_type2_code_4 = 0x7f120078;

    public static final int bsc_level_type2_code_5 = 0x7f120079;

    public static final int bsc_level_type2_code_6 = 0x7f12007a;

    public static final int bsc_status_message_1 = 0x7f12007b;

    public static final int bsc_status_message_2 = 0x7f12007c;

    public static final int bsc_status_message_3 = 0x7f12007d;

    public static final int bsc_status_message_4 = 0x7f12007e;

    public static final int bsc_status_message_5 = 0x7f12007f;

    public static final int bsc_status_message_6 = 0x7f120080;

    public static final int bsc_type_after_food = 0x7f120081;

    public static final int bsc_type_before_food = 0x7f120082;

    public static final int cancel = 0x7f12008a;

    public static final int categories = 0x7f12008b;

    public static final int change_language = 0x7f12008c;

    public static final int change_preferences = 0x7f12008d;

    public static final int click_ok_to_continue = 0x7f120093;

    public static final int com_crashlytics_android_build_id = 0x7f120094;

    public static final int continueString = 0x7f1200a7;

    public static final int date = 0x7f1200a9;

    public static final int default_premium_message_upto_50_off = 0x7f1200aa;

    public static final int default_web_client_id = 0x7f1200ab;

    public static final int delete = 0x7f1200ac;

    public static final int delete_all_data_msg = 0x7f1200ad;

    public static final int delete_all_user_data = 0x7f1200ae;

    public static final int deleted = 0x7f1200af;

    public static final int diabetes = 0x7f1200b0;

    public static final int diastolic = 0x7f1200b1;

    public static final int dummY_text_spring_specials = 0x7f1200b2;

    public static final int dummy_blood_pressure_story = 0x7f1200b3;

    public static final int dummy_bloodp_text_video = 0x7f1200b4;

    public static final int dummy_date_april = 0x7f1200b5;

    public static final int dummy_text_02 = 0x7f1200b6;

    public static final int dummy_text_fun_ideas_to_enjoy_spring = 0x7f1200b7;

    public static final int edit_this_record = 0x7f1200b8;

    public static final int edited = 0x7f1200b9;

    public static final int exit = 0x7f1200bb;

    public static final int favourite_videos = 0x7f1200c2;

    public static final int favourites = 0x7f1200c3;

    public static final int future_record_cannot_be_added = 0x7f1200c5;

    public static final int gcm_defaultSenderId = 0x7f1200c6;

    public static final int get_gold = 0x7f1200c7;

    public static final int get_it_now = 0x7f1200c8;

    public static final int get_premium = 0x7f1200c9;

    public static final int get_the_offer = 0x7f1200ca;

    public static final int getting_languages = 0x7f1200cb;

    public static final int google_api_key = 0x7f1200cc;

    public static final int google_app_id = 0x7f1200cd;

    public static final int google_crash_reporting_api_key = 0x7f1200ce;

    public static final int google_storage_bucket = 0x7f1200cf;

    public static final int got_it = 0x7f1200d0;

    public static final int heart_rate = 0x7f1200d1;

    public static final int height = 0x7f1200d2;

    public static final int hr_level_code_1 = 0x7f1200d4;

    public static final int hr_level_code_2 = 0x7f1200d5;

    public static final int hr_level_code_3 = 0x7f1200d6;

    public static final int hr_level_code_4 = 0x7f1200d7;

    public static final int hr_level_code_5 = 0x7f1200d8;

    public static final int hr_level_code_6 = 0x7f1200d9;

    public static final int hr_level_title_dangerstate = 0x7f1200da;

    public static final int hr_level_title_elevated = 0x7f1200db;

    public static final int hr_level_title_extream = 0x7f1200dc;

    public static final int hr_level_title_high = 0x7f1200dd;

    public static final int hr_level_title_intense = 0x7f1200de;

    public static final int hr_level_title_low = 0x7f1200df;

    public static final int hr_level_title_moderate = 0x7f1200e0;

    public static final int hr_level_title_moderate_intense = 0x7f1200e1;

    public static final int hr_level_title_normal = 0x7f1200e2;

    public static final int hr_level_title_very_light = 0x7f1200e3;

    public static final int hr_level_title_veryhigh = 0x7f1200e4;

    public static final int hr_level_title_warm_uo = 0x7f1200e5;

    public static final int hr_level_type1_code_1 = 0x7f1200e6;

    public static final int hr_level_type1_code_2 = 0x7f1200e7;

    public static final int hr_level_type1_code_3 = 0x7f1200e8;

    public static final int hr_level_type1_code_4 = 0x7f1200e9;

    public static final int hr_level_type1_code_5 = 0x7f1200ea;

    public static final int hr_level_type1_code_6 = 0x7f1200eb;

    public static final int hrstatus_message_dangerstate = 0x7f1200ec;

    public static final int hrstatus_message_elevated = 0x7f1200ed;

    public static final int hrstatus_message_extreme = 0x7f1200ee;

    public static final int hrstatus_message_high = 0x7f1200ef;

    public static final int hrstatus_message_intense = 0x7f1200f0;

    public static final int hrstatus_message_low = 0x7f1200f1;

    public static final int hrstatus_message_moderate = 0x7f1200f2;

    public static final int hrstatus_message_moderately_intense = 0x7f1200f3;

    public static final int hrstatus_message_normal = 0x7f1200f4;

    public static final int hrstatus_message_very_light = 0x7f1200f5;

    public static final int hrstatus_message_veryhigh = 0x7f1200f6;

    public static final int hrstatus_message_warmup = 0x7f1200f7;

    public static final int info = 0x7f1200f9;

    public static final int language_title = 0x7f1200fb;

    public static final int language_updated = 0x7f1200fc;

    public static final int language_url = 0x7f1200fd;

    public static final int latest = 0x7f1200fe;

    public static final int latest_readings = 0x7f1200ff;

    public static final int learn = 0x7f120100;

    public static final int learn_from_experts = 0x7f120101;

    public static final int limited_time_offer_expires_in_24_hours = 0x7f120102;

    public static final int link_start = 0x7f120103;

    public static final int loading = 0x7f120104;

    public static final int logger = 0x7f120105;

    public static final int login = 0x7f120106;

    public static final int logout = 0x7f120107;

    public static final int mmhg = 0x7f120135;

    public static final int my = 0x7f12015a;

    public static final int new_record = 0x7f12015e;

    public static final int no = 0x7f12015f;

    public static final int no_articles_found = 0x7f120160;

    public static final int no_connection = 0x7f120161;

    public static final int no_internet = 0x7f120162;

    public static final int no_records_found_in_last_24_hours = 0x7f120163;

    public static final int no_records_found_in_last_7_days = 0x7f120164;

    public static final int no_records_found_in_this_month = 0x7f120165;

    public static final int no_records_to_show = 0x7f120166;

    public static final int no_videos = 0x7f120167;

    public static final int normal = 0x7f120168;

    public static final int not_enough_records = 0x7f120169;

    public static final int now = 0x7f12016d;

    public static final int ok = 0x7f120175;

    public static final int please_connect_to_internet = 0x7f12017b;

    public static final int please_enter_date_and_time = 0x7f12017c;

    public static final int popup_delete_message = 0x7f12017d;

    public static final int popup_record_exists_alert_message = 0x7f12017e;

    public static final int preference_updated = 0x7f12017f;

    public static final int premium_articles = 0x7f120180;

    public static final int premium_desc = 0x7f120181;

    public static final int premium_discount = 0x7f120182;

    public static final int premium_full_app_consumable = 0x7f120183;

    public static final int premium_message_more_likely = 0x7f120184;

    public static final int premium_sku = 0x7f120185;

    public static final int premium_sub_monthly = 0x7f120186;

    public static final int premium_sub_sixmonth = 0x7f120187;

    public static final int privacy_policy = 0x7f120188;

    public static final int project_id = 0x7f120189;

    public static final int pulse = 0x7f12018a;

    public static final int pulse_type_exercise = 0x7f12018b;

    public static final int pulse_type_resting = 0x7f12018c;

    public static final int purchase_failed = 0x7f12018d;

    public static final int rate_us = 0x7f12018e;

    public static final int record = 0x7f12018f;

    public static final int record_deleted = 0x7f120190;

    public static final int recorded_condition = 0x7f120191;

    public static final int recorded_event = 0x7f120192;

    public static final int remove_ads = 0x7f120193;

    public static final int remove_fullscreen_ads_with = 0x7f120194;

    public static final int removed_all_ads = 0x7f120195;

    public static final int retry = 0x7f120196;

    public static final int sample_data = 0x7f12019e;

    public static final int save = 0x7f12019f;

    public static final int see_all_readings = 0x7f1201a1;

    public static final int see_all_records = 0x7f1201a2;

    public static final int select = 0x7f1201a3;

    public static final int set_language = 0x7f1201a4;

    public static final int settings = 0x7f1201a5;

    public static final int six_months = 0x7f1201a6;

    public static final int story = 0x7f1201a8;

    public static final int sure_exit_message = 0x7f1201a9;

    public static final int systolic = 0x7f1201aa;

    public static final int systolic_number_must_exceed_diastolic = 0x7f1201ab;

    public static final int tell_a_friend = 0x7f1201ac;

    public static final int terms_of_use = 0x7f1201ad;

    public static final int text_average = 0x7f1201ae;

    public static final int text_hours = 0x7f1201af;

    public static final int text_monthly = 0x7f1201b0;

    public static final int text_weekly = 0x7f1201b1;

    public static final int three_days_free_then = 0x7f1201b2;

    public static final int time = 0x7f1201b3;

    public static final int title_app_name_bmi = 0x7f1201b4;

    public static final int title_app_name_bp = 0x7f1201b5;

    public static final int title_app_name_diabetic = 0x7f1201b6;

    public static final int title_app_name_hrm = 0x7f1201b7;

    public static final int today = 0x7f1201b8;

    public static final int tracker = 0x7f1201b9;

    public static final int try_it_free = 0x7f1201ba;

    public static final int type = 0x7f1201bb;

    public static final int understanding_the_numbers = 0x7f1201bc;

    public static final int unit_bmi = 0x7f1201bd;

    public static final int unit_bpm = 0x7f1201be;

    public static final int unit_height_imp = 0x7f1201bf;

    public static final int unit_height_metric = 0x7f1201c0;

    public static final int unit_mmol = 0x7f1201c1;

    public static final int unit_weight_imp = 0x7f1201c2;

    public static final int unit_weight_metric = 0x7f1201c3;

    public static final int updated = 0x7f1201c4;

    public static final int version = 0x7f1201c5;

    public static final int video = 0x7f1201c6;

    public static final int view_all = 0x7f1201c7;

    public static final int weight = 0x7f1201c9;

    public static final int years = 0x7f1201ca;

    public static final int yes = 0x7f1201cb;

    public static final int yesterday = 0x7f1201cc;

    private string() {
    }
  }

  public static final class style {
    public static final int DialogPickerTheme = 0x7f130114;

    public static final int HeaderText = 0x7f130116;

    public static final int NumberPickerStyle = 0x7f13012a;

    public static final int NumberPickerStyleSmall = 0x7f13012b;

    public static final int SubHeadingText = 0x7f13016b;

    public static final int Theme_HealthTrackerApp = 0x7f1301fe;

    public static final int Theme_HealthTrackerApp_Normal = 0x7f1301ff;

    public static final int Tracker_FullScreen = 0x7f1302ac;

    private style() {
    }
  }

  public static final class xml {
    public static final int filepaths = 0x7f150000;

    private xml() {
    }
  }
}
