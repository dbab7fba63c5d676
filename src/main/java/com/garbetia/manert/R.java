package com.garbetia.manert;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int delivery_reporting_mms_type = 0x7f030000;
  }

  public static final class color {
    private color() {}

    public static final int F5F4FB = 0x7f060000;
    public static final int F5F5F5 = 0x7f060001;
    public static final int _343434 = 0x7f060002;
    public static final int _3629b7 = 0x7f060003;
    public static final int _979797 = 0x7f060004;
    public static final int black = 0x7f060026;
    public static final int ic_launcher_background = 0x7f06006e;
    public static final int lightBg1 = 0x7f06006f;
    public static final int lightBg2 = 0x7f060070;
    public static final int listItemBg = 0x7f060071;
    public static final int primaryColor = 0x7f06025a;
    public static final int random1 = 0x7f060263;
    public static final int random2 = 0x7f060264;
    public static final int random3 = 0x7f060265;
    public static final int random4 = 0x7f060266;
    public static final int random5 = 0x7f060267;
    public static final int shadowColor = 0x7f06026e;
    public static final int transparent = 0x7f060277;
    public static final int white = 0x7f060278;
  }

  public static final class drawable {
    private drawable() {}

    public static final int btn_bg = 0x7f080074;
    public static final int ic_arrow_down_sign_to_navigate = 0x7f080097;
    public static final int ic_back_24 = 0x7f080098;
    public static final int ic_baseline_close_24 = 0x7f080099;
    public static final int ic_close = 0x7f08009b;
    public static final int ic_close_circle = 0x7f08009c;
    public static final int ic_launcher_background = 0x7f08009e;
    public static final int ic_launcher_foreground = 0x7f08009f;
    public static final int ic_lg_camera = 0x7f0800a0;
    public static final int ic_lg_delivery_reporting = 0x7f0800a1;
    public static final int ic_lg_delivery_verification = 0x7f0800a2;
    public static final int ic_lg_feasibility = 0x7f0800a3;
    public static final int ic_lg_installation_reporting = 0x7f0800a4;
    public static final int ic_sucess = 0x7f0800ac;
    public static final int ic_warning = 0x7f0800ad;
    public static final int illustration_dashboard = 0x7f0800ae;
    public static final int illustration_empty_screen = 0x7f0800af;
    public static final int illustration_login = 0x7f0800b0;
    public static final int illustration_splashscreen = 0x7f0800b1;
    public static final int image_bg = 0x7f0800b2;
    public static final int img_sm_logo = 0x7f0800b3;
    public static final int login_txt_bg = 0x7f0800b4;
    public static final int right_blue = 0x7f0800f9;
    public static final int round_bg_small = 0x7f0800fa;
    public static final int splashscreen = 0x7f0800fb;
    public static final int tab_selected = 0x7f0800fc;
    public static final int tab_unselected = 0x7f0800fd;
    public static final int tabs_selector = 0x7f0800fe;
    public static final int top_round_bg = 0x7f080102;
    public static final int txt_bg = 0x7f080103;
  }

  public static final class font {
    private font() {}

    public static final int inter_variable = 0x7f090000;
  }

  public static final class id {
    private id() {}

    public static final int TelNo_txt = 0x7f0a000e;
    public static final int activity_applicant__details = 0x7f0a0046;
    public static final int additional_instl_hint = 0x7f0a0049;
    public static final int additional_instl_no_btn = 0x7f0a004a;
    public static final int additional_instl_yes_btn = 0x7f0a004b;
    public static final int additnl_data_rdo_grp = 0x7f0a004c;
    public static final int address_txt = 0x7f0a004d;
    public static final int applicant_name_txt = 0x7f0a0059;
    public static final int applicant_name_txt_item = 0x7f0a005a;
    public static final int applicant_place_txt_item = 0x7f0a005b;
    public static final int application_num_txt = 0x7f0a005c;
    public static final int application_num_txt_item = 0x7f0a005d;
    public static final int backBtn = 0x7f0a0065;
    public static final int building_num_txt = 0x7f0a0071;
    public static final int cameraBtn1 = 0x7f0a0075;
    public static final int cameraBtn2 = 0x7f0a0076;
    public static final int cameraBtn3 = 0x7f0a0077;
    public static final int cancelBtn = 0x7f0a0078;
    public static final int captureStatusImg1 = 0x7f0a007a;
    public static final int captureStatusImg2 = 0x7f0a007b;
    public static final int captureStatusImg3 = 0x7f0a007c;
    public static final int captureStatusTxt1 = 0x7f0a007d;
    public static final int captureStatusTxt2 = 0x7f0a007e;
    public static final int captureStatusTxt3 = 0x7f0a007f;
    public static final int card = 0x7f0a0080;
    public static final int closeBtn = 0x7f0a0092;
    public static final int container = 0x7f0a0098;
    public static final int deliveryReportingBtn = 0x7f0a00af;
    public static final int deliveryVerificationBtn = 0x7f0a00b0;
    public static final int delivery_details_container = 0x7f0a00b1;
    public static final int delete_image_1 = 0x7f0a00ac;
    public static final int delete_image_2 = 0x7f0a00ad;
    public static final int delete_image_3 = 0x7f0a00ae;
    public static final int district_txt = 0x7f0a00c1;
    public static final int draft_btn = 0x7f0a00c2;
    public static final int emptyContainer = 0x7f0a00d3;
    public static final int feasibilityReportBtn = 0x7f0a00dc;
    public static final int feasibility_spinner = 0x7f0a00dd;
    public static final int first_ltr_btn = 0x7f0a00e2;
    public static final int grant_btn = 0x7f0a00f3;
    public static final int imageView1 = 0x7f0a0107;
    public static final int imageView2 = 0x7f0a0108;
    public static final int imageView3 = 0x7f0a0109;
    public static final int image_1_btn_container = 0x7f0a010a;
    public static final int image_2_btn_container = 0x7f0a010b;
    public static final int image_3_btn_container = 0x7f0a010c;
    public static final int inst_type_txt = 0x7f0a0111;
    public static final int installationSurveyBtn = 0x7f0a0112;
    public static final int inverterMakeEdtTxt = 0x7f0a0113;
    public static final int inverterModelEdtTxt = 0x7f0a0114;
    public static final int inverterNosEdtTxt = 0x7f0a0115;
    public static final int inverterWattRatingEdtTxt = 0x7f0a0116;
    public static final int inverter_make_hint = 0x7f0a0117;
    public static final int inverter_model_hint = 0x7f0a0118;
    public static final int inverter_nos_hint = 0x7f0a0119;
    public static final int inverter_watt_rating_hint = 0x7f0a011a;
    public static final int landmark_txt = 0x7f0a0122;
    public static final int messageTextView = 0x7f0a0145;
    public static final int messageTxt = 0x7f0a0146;
    public static final int mms_type_spinner = 0x7f0a0149;
    public static final int mob_num_txt = 0x7f0a014a;
    public static final int moduleMakeEdtTxt = 0x7f0a014b;
    public static final int moduleModelEdtTxt = 0x7f0a014c;
    public static final int moduleNosEdtTxt = 0x7f0a014d;
    public static final int moduleWatRatingEdtTxt = 0x7f0a014e;
    public static final int module_make_hint = 0x7f0a014f;
    public static final int module_model_hint = 0x7f0a0150;
    public static final int module_nos_hint = 0x7f0a0151;
    public static final int module_watt_rating_hint = 0x7f0a0152;
    public static final int nxtBtn = 0x7f0a0184;
    public static final int order_id_txt = 0x7f0a018a;
    public static final int otpEdtTxt1 = 0x7f0a018b;
    public static final int otpEdtTxt2 = 0x7f0a018c;
    public static final int otpEdtTxt3 = 0x7f0a018d;
    public static final int otpEdtTxt4 = 0x7f0a018e;
    public static final int otpEdtTxt5 = 0x7f0a018f;
    public static final int phoneEdtTxt = 0x7f0a019e;
    public static final int phoneTxt = 0x7f0a019f;
    public static final int pincode_txt = 0x7f0a01a1;
    public static final int price_txt = 0x7f0a01a5;
    public static final int privacyTxt = 0x7f0a01a6;
    public static final int product_details_container = 0x7f0a01a7;
    public static final int product_name_txt = 0x7f0a01a8;
    public static final int program_config_txt = 0x7f0a01a9;
    public static final int program_name_txt = 0x7f0a01aa;
    public static final int progress = 0x7f0a01ab;
    public static final int prooduct_details_container = 0x7f0a01ae;
    public static final int rdoGrp = 0x7f0a01b1;
    public static final int recyclerView = 0x7f0a01b3;
    public static final int reg_num_txt = 0x7f0a01b4;
    public static final int rejectedRdo = 0x7f0a01b5;
    public static final int remarkEdtTxt = 0x7f0a01b6;
    public static final int remark_txt_hint = 0x7f0a01b7;
    public static final int remarksTxt = 0x7f0a01b8;
    public static final int remarks_txt = 0x7f0a01b9;
    public static final int remarks_txt_hint = 0x7f0a01ba;
    public static final int reqAmtTxt = 0x7f0a01bb;
    public static final int reqAmtTxtHint = 0x7f0a01bc;
    public static final int req_capacity_txt = 0x7f0a01bd;
    public static final int required_amount_txt = 0x7f0a01be;
    public static final int required_amount_txt_hint = 0x7f0a01bf;
    public static final int required_capacity_txt = 0x7f0a01c0;
    public static final int required_capacity_txt_hint = 0x7f0a01c1;
    public static final int resendBtn = 0x7f0a01c2;
    public static final int specifyEdtTxt = 0x7f0a01f2;
    public static final int specify_txt_hint = 0x7f0a01f3;
    public static final int submitBtn = 0x7f0a0207;
    public static final int submit_btn = 0x7f0a0209;
    public static final int tab = 0x7f0a020b;
    public static final int timerContainer = 0x7f0a022c;
    public static final int timerTxt = 0x7f0a022d;
    public static final int titleTxt = 0x7f0a0230;
    public static final int vendor_name_txt = 0x7f0a0243;
    public static final int verifiedRdo = 0x7f0a0244;
    public static final int viewpager = 0x7f0a024c;
    public static final int ward_num_txt = 0x7f0a024f;
    public static final int webView = 0x7f0a0250;
    public static final int work_order_num_txt = 0x7f0a0256;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_delivery_reporting_collect_data = 0x7f0d001c;
    public static final int activity_delivery_verification_collect_data = 0x7f0d001d;
    public static final int activity_feasibility_report = 0x7f0d001e;
    public static final int activity_feasibility_report_collect_data = 0x7f0d001f;
    public static final int activity_feasibility_report_details = 0x7f0d0020;
    public static final int activity_installation_survey = 0x7f0d0021;
    public static final int activity_installation_survey_applicant_details = 0x7f0d0022;
    public static final int activity_login = 0x7f0d0023;
    public static final int activity_main = 0x7f0d0024;
    public static final int activity_otpactivity = 0x7f0d0025;
    public static final int activity_splash_screen = 0x7f0d0026;
    public static final int activity_web = 0x7f0d0027;
    public static final int dialog_feasibility_report_pending_data_edit = 0x7f0d0038;
    public static final int dialog_permission = 0x7f0d0039;
    public static final int feasibility_report_draft_list_item = 0x7f0d003a;
    public static final int feasibility_report_list_item = 0x7f0d003b;
    public static final int fragment_feasibility_report = 0x7f0d003c;
    public static final int installation_survey_list_item = 0x7f0d003d;
    public static final int progress = 0x7f0d0074;
    public static final int save_dialog = 0x7f0d0075;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;
    public static final int ic_launcher_background = 0x7f0f0001;
    public static final int ic_launcher_foreground = 0x7f0f0002;
    public static final int ic_launcher_round = 0x7f0f0003;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f11001c;
    public static final int deliveryReporting = 0x7f11003a;
    public static final int deliveryVerification = 0x7f11003b;
    public static final int hello_blank_fragment = 0x7f110041;
    public static final int typeDeliveryReporting = 0x7f1100a3;
    public static final int typeDeliveryVerification = 0x7f1100a4;
    public static final int typeFeasibilityReport = 0x7f1100a5;
  }

  public static final class style {
    private style() {}

    public static final int MyCustomTextAppearance = 0x7f120124;
    public static final int RoundedTabLayoutStyle = 0x7f120133;
    public static final int Theme_MGarbetia = 0x7f120203;
    public static final int Theme_MGarbetia_Blue = 0x7f120204;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;
    public static final int data_extraction_rules = 0x7f140001;
    public static final int file_paths = 0x7f140002;
  }
}
