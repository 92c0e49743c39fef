/*
 * Gson fills the private fields reflectively by their @SerializedName keys. A key the backend
 * leaves out keeps the Java default, so int flags read 0, strings read null and the boxed anime
 * flag reads null. The transient fields are skipped by Gson both when parsing and when AppSession
 * writes the copy to preferences, so they hold values only after AppSession's fillAliases copies
 * apiKey and languageCode into them. Apart from the public fields and five setters, values change
 * only when a whole new instance is parsed. Getter names do not always match the key they read, so
 * check the returned field before relying on a name.
 */
package settings;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings the backend returns from {@code settings/{code}}: ad networks and their unit ids,
 * feature flags (1 on, 0 off), player and layout choices, login, update and payment options.
 * AppSession keeps the current instance. Several getters read the same value: the screens name one
 * setting in different ways.
 */
public class SettingsResponse {

    /** The API code that goes into the {code} path of most requests. */
    @SerializedName("api_key") public String apiKey;
    /** The language of localized requests. */
    @SerializedName("language_code") public String languageCode;
    /**
     * Parsed and saved like the other keys, but unlike apiKey and languageCode it is copied into
     * no alias and read through no getter here.
     */
    @SerializedName("country") public String country;

    // apiKey and languageCode under the names the screens read; AppSession fills them.
    public transient String token;
    /**
     * Transient, so Gson neither reads it from the backend nor writes it to the stored copy. It
     * stays null on any instance that has not been through fillAliases.
     */
    public transient String apiToken;
    /**
     * These copies do not follow later changes to apiKey until fillAliases runs again, which
     * saveSettings does before storing.
     */
    public transient String accessToken;
    /**
     * Despite its name, this holds the API code (apiKey), not a numeric or user id.
     */
    public transient String id;
    /**
     * The copy of languageCode; getLanguage returns the original field.
     */
    public transient String locale;


    // Keys of the video resolver and the movie database.
    @SerializedName("resolver_key") private String resolverKey;
    /**
     * Returned only by getCreditsApiKey.
     */
    @SerializedName("tmdb_api_key") private String tmdbApiKey;

    // Ads: the network to use, then per network its switches and unit ids.
    @SerializedName("ad_network") private String adNetwork;
    /**
     * Separate from adNetwork: the four rewarded getters read this field, while the default,
     * interstitial and player getters read adNetwork.
     */
    @SerializedName("rewarded_network") private String rewardedNetwork;
    /**
     * The admob and applovin switches are plain ints from the JSON, so a missing key reads 0, the
     * same as off.
     */
    @SerializedName("admob_banner") private int admobBanner;
    @SerializedName("admob_interstitial") private int admobInterstitial;
    @SerializedName("admob_rewarded") private int admobRewarded;
    @SerializedName("admob_native") private int admobNative;
    /**
     * Unit ids are strings, and an absent key leaves null, which the getters return unchanged.
     */
    @SerializedName("admob_interstitial_unit") private String admobInterstitialUnit;
    @SerializedName("admob_rewarded_unit") private String admobRewardedUnit;
    @SerializedName("admob_native_unit") private String admobNativeUnit;
    @SerializedName("applovin_banner") private int applovinBanner;
    @SerializedName("applovin_interstitial") private int applovinInterstitial;
    @SerializedName("applovin_rewarded") private int applovinRewarded;
    @SerializedName("applovin_banner_unit") private String applovinBannerUnit;
    @SerializedName("applovin_interstitial_unit") private String applovinInterstitialUnit;
    @SerializedName("applovin_rewarded_unit") private String applovinRewardedUnit;
    /**
     * max_native has its own switch and unit, apart from the three applovin switches.
     */
    @SerializedName("max_native") private int maxNative;
    @SerializedName("max_native_unit") private String maxNativeUnit;
    /**
     * From appodeal_key to wortise_rewarded every key is a string; these networks have no int
     * switch in this class.
     */
    @SerializedName("appodeal_key") private String appodealKey;
    @SerializedName("ironsource_key") private String ironsourceKey;
    @SerializedName("ironsource_interstitial_placement") private String ironsourceInterstitialPlacement;
    @SerializedName("ironsource_rewarded_placement") private String ironsourceRewardedPlacement;
    /**
     * The Unity game id and the interstitial and rewarded placements have setters as well as
     * getters, so they can be replaced in memory after parsing.
     */
    @SerializedName("unity_game_id") private String unityGameId;
    @SerializedName("unity_banner_placement") private String unityBannerPlacement;
    @SerializedName("unity_interstitial_placement") private String unityInterstitialPlacement;
    @SerializedName("unity_rewarded_placement") private String unityRewardedPlacement;
    @SerializedName("vungle_app_id") private String vungleAppId;
    @SerializedName("vungle_interstitial_placement") private String vungleInterstitialPlacement;
    @SerializedName("vungle_rewarded_placement") private String vungleRewardedPlacement;
    @SerializedName("facebook_app_key") private String facebookAppKey;
    /**
     * The Facebook keys hold the app key and the two ad ids directly.
     */
    @SerializedName("facebook_interstitial") private String facebookInterstitial;
    @SerializedName("facebook_rewarded") private String facebookRewarded;
    @SerializedName("wortise_app_id") private String wortiseAppId;
    @SerializedName("wortise_interstitial") private String wortiseInterstitial;
    @SerializedName("wortise_rewarded") private String wortiseRewarded;

    // Ads shown as a web page, and watching ads to unlock free titles.
    @SerializedName("ad_webview_url") private String adWebviewUrl;
    /**
     * The on/off switch for web page ads; the page address itself is adWebviewUrl, which six
     * getters return.
     */
    @SerializedName("webview_ads") private int webviewAds;
    @SerializedName("watch_ads_to_unlock") private int watchAdsToUnlock;
    /**
     * unlock_streams and unlock_links are separate switches with one getter each.
     */
    @SerializedName("unlock_streams") private int unlockStreams;
    @SerializedName("unlock_links") private int unlockLinks;
    @SerializedName("rewarded_ads") private int rewardedAds;
    @SerializedName("full_ad") private int fullAd;

    // Sign-in, app update, device and profile limits, payments.
    @SerializedName("force_login") private int forceLogin;
    /**
     * download_login and streaming_login are independent of force_login and of each other.
     */
    @SerializedName("download_login") private int downloadLogin;
    @SerializedName("streaming_login") private int streamingLogin;
    @SerializedName("force_update") private int forceUpdate;
    @SerializedName("app_name") private String appName;
    /**
     * Kept as the backend's string; nothing in this class compares it with the installed version.
     */
    @SerializedName("latest_version") private String latestVersion;
    @SerializedName("update_title") private String updateTitle;
    @SerializedName("update_message") private String updateMessage;
    @SerializedName("update_url") private String updateUrl;
    @SerializedName("auto_download_update") private int autoDownloadUpdate;
    @SerializedName("vpn_check") private int vpnCheck;
    @SerializedName("device_management") private int deviceManagement;
    /**
     * max_devices and max_profiles default to 0 when absent, the same as the switches.
     */
    @SerializedName("max_devices") private int maxDevices;
    @SerializedName("max_profiles") private int maxProfiles;
    /**
     * A separate flag from max_profiles, read by getProfilesEnabled, getProfileMode and
     * getProfileSelection.
     */
    @SerializedName("profiles") private int profiles;
    @SerializedName("payment_method") private String paymentMethod;
    @SerializedName("paypal_client_id") private String paypalClientId;
    @SerializedName("paypal_currency") private String paypalCurrency;
    /**
     * Read only through stripePublishableKey(), which has no get prefix.
     */
    @SerializedName("stripe_publishable_key") private String stripePublishableKey;

    // Branding, notices and features.
    @SerializedName("logo_url") private String logoUrl;
    @SerializedName("logo_enabled") private int logoEnabled;
    /**
     * Returned by both getDefaultImageUrl and getProfileImage.
     */
    @SerializedName("default_image") private String defaultImage;
    /** The image behind the plans sheet. */
    @SerializedName("splash_image") private String splashImage;
    @SerializedName("website_url") private String websiteUrl;
    @SerializedName("user_agent") private String userAgent;
    @SerializedName("notice_enabled") private int noticeEnabled;
    @SerializedName("notice_text") private String noticeText;
    @SerializedName("notifications") private int notifications;
    @SerializedName("enable_download") private int enableDownload;
    /**
     * enable_download and disable_download are two independent keys. No getter combines them, so
     * callers see both exactly as sent, even when both are 1.
     */
    @SerializedName("disable_download") private int disableDownload;
    /**
     * A string rather than an int switch; it is read by getAccessPolicy and
     * getDownloadPremiumType.
     */
    @SerializedName("download_premium") private String downloadPremium;
    @SerializedName("enable_comments") private int enableComments;
    @SerializedName("online_favorites") private int onlineFavorites;
    @SerializedName("email_verification") private int emailVerification;
    /**
     * Read by getEmailVerifyOptional and getSkipVerification, apart from the email_verification
     * switch.
     */
    @SerializedName("email_verify_optional") private int emailVerifyOptional;
    @SerializedName("phone_auth") private int phoneAuth;
    /** 1 when the sign-in screen first asks for the app's access code. */
    @SerializedName("code_access_enable") private int codeAccessEnabled;

    // Home, browse and detail screen layout.
    @SerializedName("anime") private Integer anime;
    @SerializedName("networks") private int networks;
    @SerializedName("languages") private int languages;
    @SerializedName("language_source") private int languageSource;
    /**
     * A string, unlike the int flags around it.
     */
    @SerializedName("extra_tab_layout") private String extraTabLayout;
    @SerializedName("simple_mode") private int simpleMode;
    @SerializedName("card_style") private int cardStyle;
    @SerializedName("dark_mode") private int darkMode;
    @SerializedName("focus_mode") private int focusMode;
    @SerializedName("blur") private int blur;
    @SerializedName("image_optimization") private int imageOptimization;
    @SerializedName("display_option") private int displayOption;
    @SerializedName("feature_flag") private int featureFlag;
    /**
     * A string, read by getOnResumeSetting and getScreenSetting.
     */
    @SerializedName("on_resume_setting") private String onResumeSetting;
    @SerializedName("content_mode") private int contentMode;
    @SerializedName("episodes_mode") private int episodesMode;
    @SerializedName("discover_genres") private int discoverGenres;
    @SerializedName("search_history") private int searchHistory;
    @SerializedName("pinned") private int pinned;
    @SerializedName("upcoming") private int upcoming;
    @SerializedName("collections") private int collections;
    @SerializedName("latest_streaming") private int latestStreaming;
    @SerializedName("streaming_hidden") private int streamingHidden;
    @SerializedName("slider_auto_scroll") private int sliderAutoScroll;
    /**
     * An absent key gives 0, and the value is returned as sent with no unit conversion in this
     * class.
     */
    @SerializedName("slider_interval") private int sliderInterval;
    @SerializedName("continue_watching") private int continueWatching;
    /**
     * Read by getContinueWatchingHidden and getHideResume, separately from continue_watching.
     */
    @SerializedName("continue_watching_hidden") private int continueWatchingHidden;
    @SerializedName("resume_offline") private int resumeOffline;
    @SerializedName("cast_source") private String castSource;
    @SerializedName("trailer_player") private String trailerPlayer;
    @SerializedName("context_provider") private int contextProvider;
    @SerializedName("vidsrc") private int vidsrc;
    @SerializedName("webview_player") private int webviewPlayer;

    // Player and stream choice.
    @SerializedName("external_player") private int externalPlayer;
    @SerializedName("player_chooser") private int playerChooser;
    @SerializedName("player_style") private int playerStyle;
    @SerializedName("player_type") private int playerType;
    @SerializedName("direct_play") private int directPlay;
    @SerializedName("streaming_mode") private int streamingMode;
    @SerializedName("stream_links_mode") private int streamLinksMode;
    @SerializedName("streaming_layout") private int streamingLayout;
    @SerializedName("wait_dialog") private int waitDialog;
    @SerializedName("servers_dialog") private int serversDialog;
    @SerializedName("stream_dialog") private int streamDialog;
    @SerializedName("server_language") private int serverLanguage;
    @SerializedName("quality_dialog") private int qualityDialog;
    /**
     * setting_flag and secondary_setting_flag each have exactly one getter and no alias.
     */
    @SerializedName("setting_flag") private int settingFlag;
    @SerializedName("secondary_setting_flag") private int secondarySettingFlag;

    /**
     * The API code is in apiKey: getApiToken and getToken return it, while getApiKey further down
     * returns resolverKey.
     */
    public String getApiToken() { return apiKey; }
    public String getToken() { return apiKey; }
    public String getResolverKey() { return resolverKey; }
    public String getResolverApiKey() { return resolverKey; }
    public String getResolverConfig() { return resolverKey; }
    public String getResolverSettings() { return resolverKey; }
    public String getResolverToken() { return resolverKey; }
    /**
     * Returns resolverKey, the same value as the five resolver getters above, not the apiKey
     * field.
     */
    public String getApiKey() { return resolverKey; }
    /**
     * The only getter for the movie database key.
     */
    public String getCreditsApiKey() { return tmdbApiKey; }
    /**
     * adNetwork is returned under three names; setDefaultNetwork below overwrites it.
     */
    public String getAdNetwork() { return adNetwork; }
    public String getInterstitialNetwork() { return adNetwork; }
    public String getPlayerAdNetwork() { return adNetwork; }
    /**
     * Changes only this in-memory instance, which AppSession hands to every caller. The
     * preferences copy is rewritten only when this instance is passed to AppSession.saveSettings.
     */
    public void setDefaultNetwork(String value) { adNetwork = value; }
    public String getRewardedAdNetwork() { return rewardedNetwork; }
    public String getRewardedAdsNetwork() { return rewardedNetwork; }
    public String getRewardedNetwork() { return rewardedNetwork; }
    public String getDefaultRewardedNetwork() { return rewardedNetwork; }
    public int getAdmobBanner() { return admobBanner; }
    public int getAdmobInterstitial() { return admobInterstitial; }
    public int getAdmobRewarded() { return admobRewarded; }
    /**
     * The admob native switch under two names.
     */
    public int getAdMobNativeEnabled() { return admobNative; }
    public int getEnableAdmobNative() { return admobNative; }
    public String getAdmobInterstitialId() { return admobInterstitialUnit; }
    public String getAdmobInterstitialUnitId() { return admobInterstitialUnit; }
    /**
     * Despite its generic name, this returns the interstitial unit.
     */
    public String getAdmobUnitId() { return admobInterstitialUnit; }
    public String getAdmobRewardUnitId() { return admobRewardedUnit; }
    public String getAdmobRewardedId() { return admobRewardedUnit; }
    /**
     * The admob rewarded unit, not a unit from another network.
     */
    public String getRewardedUnitId() { return admobRewardedUnit; }
    public String getAdMobNativeUnitId() { return admobNativeUnit; }
    public String getAdmobNativeUnitId() { return admobNativeUnit; }
    public int getApplovinBanner() { return applovinBanner; }
    public int getApplovinInterstitial() { return applovinInterstitial; }
    public int getApplovinRewarded() { return applovinRewarded; }
    /**
     * Returns the banner unit; this is the only getter for applovin_banner_unit.
     */
    public String getApplovinAdUnitId() { return applovinBannerUnit; }
    public String getApplovinInterstitialUnitId() { return applovinInterstitialUnit; }
    /**
     * Returns the interstitial unit again, while getApplovinId below returns the rewarded unit.
     */
    public String getApplovinUnitId() { return applovinInterstitialUnit; }
    public String getApplovinRewardUnitId() { return applovinRewardedUnit; }
    public String getApplovinRewardedId() { return applovinRewardedUnit; }
    public String getApplovinRewardedUnitId() { return applovinRewardedUnit; }
    public String getApplovinId() { return applovinRewardedUnit; }
    public int getEnableMaxNative() { return maxNative; }
    public int getMaxNativeEnabled() { return maxNative; }
    public String getMaxNativeUnitId() { return maxNativeUnit; }
    public String getAppodealAppKey() { return appodealKey; }
    public String getAppodealKey() { return appodealKey; }
    public String getIronSourceAppKey() { return ironsourceKey; }
    public String getIronSourceKey() { return ironsourceKey; }
    public String getIronsourceAppKey() { return ironsourceKey; }
    public String getIronSourceInterstitialPlacement() { return ironsourceInterstitialPlacement; }
    public String getIronsourceInterstitialPlacement() { return ironsourceInterstitialPlacement; }
    /**
     * The IronSource interstitial placement under four names. getInterstitialPlacement has no
     * network in its name but still reads this IronSource key.
     */
    public String getIronSourcePlacementId() { return ironsourceInterstitialPlacement; }
    public String getInterstitialPlacement() { return ironsourceInterstitialPlacement; }
    /**
     * getIronSourceId and the six getters after it all return the rewarded placement. Note that
     * getIronsourcePlacement is rewarded, while getIronSourcePlacementId is interstitial.
     */
    public String getIronSourceId() { return ironsourceRewardedPlacement; }
    public String getIronSourceRewardPlacement() { return ironsourceRewardedPlacement; }
    public String getIronSourceRewardedId() { return ironsourceRewardedPlacement; }
    public String getIronsourcePlacement() { return ironsourceRewardedPlacement; }
    public String getIronsourcePlacementName() { return ironsourceRewardedPlacement; }
    public String getIronsourceRewardPlacement() { return ironsourceRewardedPlacement; }
    public String getIronsourceRewardedPlacementName() { return ironsourceRewardedPlacement; }
    public String getUnityGameId() { return unityGameId; }
    /**
     * The Unity setters follow the same in-memory and persistence rule as setDefaultNetwork.
     */
    public void setUnityGameId(String value) { unityGameId = value; }
    public void setUnityBannerPlacementId(String value) { unityBannerPlacement = value; }
    public String getUnityInterstitialPlacement() { return unityInterstitialPlacement; }
    /**
     * getUnityPlacementId and getUnityAdPlacementId return the interstitial placement; the
     * rewarded one is under getUnityAdsId and getUnityAdUnitId.
     */
    public String getUnityPlacementId() { return unityInterstitialPlacement; }
    public String getUnityAdPlacementId() { return unityInterstitialPlacement; }
    public void setUnityInterstitialPlacementId(String value) { unityInterstitialPlacement = value; }
    /**
     * Six getters return the rewarded placement.
     */
    public String getUnityRewardPlacement() { return unityRewardedPlacement; }
    public String getUnityRewardPlacementId() { return unityRewardedPlacement; }
    public String getUnityRewardedId() { return unityRewardedPlacement; }
    public String getUnityRewardedPlacementId() { return unityRewardedPlacement; }
    public String getUnityAdsId() { return unityRewardedPlacement; }
    public String getUnityAdUnitId() { return unityRewardedPlacement; }
    public void setUnityRewardPlacementId(String value) { unityRewardedPlacement = value; }
    public String getVungleAppId() { return vungleAppId; }
    /**
     * getVunglePlacementId returns the interstitial placement, while getVungleId returns the
     * rewarded one.
     */
    public String getVunglePlacementId() { return vungleInterstitialPlacement; }
    public String getVungleInterstitialPlacement() { return vungleInterstitialPlacement; }
    public String getVungleId() { return vungleRewardedPlacement; }
    public String getVungleRewardPlacement() { return vungleRewardedPlacement; }
    public String getVungleRewardPlacementId() { return vungleRewardedPlacement; }
    public String getVungleRewardedId() { return vungleRewardedPlacement; }
    public String getVungleRewardedPlacementId() { return vungleRewardedPlacement; }
    /**
     * The only getter for the Facebook app key.
     */
    public String getFacebookAdsKey() { return facebookAppKey; }
    /**
     * Six names for the Facebook interstitial id; getFacebookId below returns the rewarded id
     * instead.
     */
    public String getFacebookAdId() { return facebookInterstitial; }
    public String getFacebookAdUnitId() { return facebookInterstitial; }
    public String getFacebookInterstitialId() { return facebookInterstitial; }
    public String getFacebookInterstitialUnitId() { return facebookInterstitial; }
    public String getFacebookPlacementId() { return facebookInterstitial; }
    public String getFacebookUnitId() { return facebookInterstitial; }
    public String getFacebookRewardId() { return facebookRewarded; }
    public String getFacebookId() { return facebookRewarded; }
    /**
     * Wortise has the app id, then the interstitial id under three names and the rewarded id under
     * two.
     */
    public String getWortiseAppId() { return wortiseAppId; }
    public String getWortiseInterstitialId() { return wortiseInterstitial; }
    public String getWortisePlacementId() { return wortiseInterstitial; }
    public String getWortiseUnitId() { return wortiseInterstitial; }
    public String getWortiseRewardedId() { return wortiseRewarded; }
    public String getWortiseRewardedUnitId() { return wortiseRewarded; }
    /**
     * Six names for ad_webview_url.
     */
    public String getWebUrl() { return adWebviewUrl; }
    public String getAdWebViewUrl() { return adWebviewUrl; }
    public String getAdsWebviewUrl() { return adWebviewUrl; }
    public String getWebViewAdUrl() { return adWebviewUrl; }
    public String getVideoAdUrl() { return adWebviewUrl; }
    public String getVideoBeforeAdsUrl() { return adWebviewUrl; }
    public int getWebviewAds() { return webviewAds; }
    /**
     * watch_ads_to_unlock is read under four names, including getAccessMode and getAdsBeforePlay.
     */
    public int getUnlockWithAds() { return watchAdsToUnlock; }
    public int getWatchAdsToUnlock() { return watchAdsToUnlock; }
    public int getAccessMode() { return watchAdsToUnlock; }
    public int getAdsBeforePlay() { return watchAdsToUnlock; }
    public int getEnableUnlockStreams() { return unlockStreams; }
    public int getEnableUnlockLinks() { return unlockLinks; }
    public int getRewardedAdsEnabled() { return rewardedAds; }
    public int getFullAdEnabled() { return fullAd; }
    /**
     * force_login under two names.
     */
    public int getForceLogin() { return forceLogin; }
    public int getLoginRequired() { return forceLogin; }
    public int getDownloadLoginRequired() { return downloadLogin; }
    /**
     * streaming_login is read only through names about blocked, disabled or locked streaming; no
     * getter carries the key's own name.
     */
    public int getStreamingBlocked() { return streamingLogin; }
    public int getStreamingDisabled() { return streamingLogin; }
    public int getStreamingLocked() { return streamingLogin; }
    public int getForceUpdate() { return forceUpdate; }
    public String getAppName() { return appName; }
    /**
     * Returns latest_version as the string sent, not a numeric version code.
     */
    public String getLatestVersionName() { return latestVersion; }
    public String getUpdateTitle() { return updateTitle; }
    public String getUpdateMessage() { return updateMessage; }
    public String getUpdateUrl() { return updateUrl; }
    /**
     * Reads auto_download_update, not a key named for downloads in general.
     */
    public int getDownloadMode() { return autoDownloadUpdate; }
    public int getVpnCheck() { return vpnCheck; }
    public int getDeviceManagement() { return deviceManagement; }
    public int getMaxDevices() { return maxDevices; }
    public int getMaxProfiles() { return maxProfiles; }
    public int getProfilesEnabled() { return profiles; }
    public int getProfileMode() { return profiles; }
    public int getProfileSelection() { return profiles; }
    public String getPaymentMethod() { return paymentMethod; }
    public String getPaypalClientId() { return paypalClientId; }
    /**
     * The same field as getPaypalClientId without the get prefix, like the currency and Stripe
     * getters beside it.
     */
    public String paypalClientId() { return paypalClientId; }
    public String paypalCurrency() { return paypalCurrency; }
    public String stripePublishableKey() { return stripePublishableKey; }
    public String getLogoUrl() { return logoUrl; }
    /**
     * headerImageUrl returns logo_url, the same value as getLogoUrl.
     */
    public String headerImageUrl() { return logoUrl; }
    public int getLogoEnabled() { return logoEnabled; }
    public String getDefaultImageUrl() { return defaultImage; }
    public String getProfileImage() { return defaultImage; }
    public String getSplashImage() { return splashImage; }
    public String getWebsiteUrl() { return websiteUrl; }
    public String getExternalLink() { return websiteUrl; }
    public String getUserAgent() { return userAgent; }
    public int getNoticeEnabled() { return noticeEnabled; }
    public String getNoticeText() { return noticeText; }
    public int getNotificationsEnabled() { return notifications; }
    public int getEnableDownload() { return enableDownload; }
    public int getDownloadEnabled() { return enableDownload; }
    public int getDisableDownload() { return disableDownload; }
    public int getDownloadDisabled() { return disableDownload; }
    /**
     * download_premium, a string, under two names.
     */
    public String getAccessPolicy() { return downloadPremium; }
    public String getDownloadPremiumType() { return downloadPremium; }
    public int getEnableComments() { return enableComments; }
    /**
     * online_favorites is read under four names, two of them without the get prefix.
     */
    public int getFavoriteOnline() { return onlineFavorites; }
    public int favoriteOnline() { return onlineFavorites; }
    public int getEnableOnlineFavorites() { return onlineFavorites; }
    public int getOnlineFavorites() { return onlineFavorites; }
    public int getEmailVerification() { return emailVerification; }
    public int getEmailVerificationEnabled() { return emailVerification; }
    /**
     * Reads email_verification, the same switch as getEmailVerification.
     */
    public int getEmailVerifyButton() { return emailVerification; }
    public int getEmailVerifyOptional() { return emailVerifyOptional; }
    public int getSkipVerification() { return emailVerifyOptional; }
    public int getPhoneAuthEnabled() { return phoneAuth; }
    public int getCodeAccessEnabled() { return codeAccessEnabled; }
    /**
     * Boxed, so it returns null rather than 0 when the backend omits anime; unboxing that null
     * into an int throws NullPointerException.
     */
    public Integer getAnimeEnabled() { return anime; }
    /**
     * networks is read under three names here, plus getExtraTabEnabled below.
     */
    public int getNetworksEnabled() { return networks; }
    public int showNetworks() { return networks; }
    /** The language of localized requests (languageCode). */
    public String getLanguage() { return languageCode; }
    /**
     * languages under three names; language_source below is a separate flag.
     */
    public int getLanguagesEnabled() { return languages; }
    public int getLanguagesTabEnabled() { return languages; }
    public int showLanguages() { return languages; }
    public int getLanguageSourceFlag() { return languageSource; }
    /** The same flag as getSimpleMode: the browse tabs' titles follow the pages it picks. */
    public int getTabsMode() { return simpleMode; }
    /** The extra browse page is the networks page: on with the networks setting. */
    public int getExtraTabEnabled() { return networks; }
    public String getExtraTabLayout() { return extraTabLayout; }
    public int getSimpleMode() { return simpleMode; }
    public int getCardStyle() { return cardStyle; }
    public int getCardLayoutStyle() { return cardStyle; }
    public int getDarkMode() { return darkMode; }
    public int getFocusMode() { return focusMode; }
    /**
     * The blur key, returned under an Enable name.
     */
    public int getEnableBlur() { return blur; }
    public int getImageOptimization() { return imageOptimization; }
    public int getDisplayOption() { return displayOption; }
    public int getFeatureFlag() { return featureFlag; }
    /**
     * The int form of the flag. featureFlag() below turns the same value into text, so for example
     * 0 becomes "0".
     */
    public int getFlag() { return featureFlag; }
    /** The feature flag as text, "1" when on. */
    public String featureFlag() { return String.valueOf(featureFlag); }
    public String getOnResumeSetting() { return onResumeSetting; }
    /**
     * getScreenSetting returns on_resume_setting unchanged.
     */
    public String getScreenSetting() { return onResumeSetting; }
    public int getContentMode() { return contentMode; }
    public int getEpisodesMode() { return episodesMode; }
    public int getDiscoverGenres() { return discoverGenres; }
    /**
     * search_history under two names.
     */
    public int getSearchHistoryEnabled() { return searchHistory; }
    public int getSearchHistoryStatus() { return searchHistory; }
    /** The series screen's comments section shows when comments are enabled. */
    public int getSectionVisibility() { return enableComments; }
    public int getPinnedEnabled() { return pinned; }
    public int showPinned() { return pinned; }
    public int getUpcomingEnabled() { return upcoming; }
    public int showUpcoming() { return upcoming; }
    public int showCollections() { return collections; }
    public int showLatestStreaming() { return latestStreaming; }
    /**
     * Returns the int value as sent, not a boolean, despite the is prefix.
     */
    public int isStreamingHidden() { return streamingHidden; }
    /**
     * hideFeaturedStreaming reads the same streaming_hidden flag.
     */
    public int hideFeaturedStreaming() { return streamingHidden; }
    public int getSliderAutoScroll() { return sliderAutoScroll; }
    /**
     * Also an int, the same slider_auto_scroll value as getSliderAutoScroll.
     */
    public int isFeaturedAutoScroll() { return sliderAutoScroll; }
    public int getSliderInterval() { return sliderInterval; }
    public int getContinueWatchingEnabled() { return continueWatching; }
    public int getContinueWatchingHidden() { return continueWatchingHidden; }
    /**
     * getHideResume reads continue_watching_hidden, not continue_watching.
     */
    public int getHideResume() { return continueWatchingHidden; }
    public int getResumeOffline() { return resumeOffline; }
    public String getCastSource() { return castSource; }
    public String getTrailerPlayer() { return trailerPlayer; }
    /**
     * trailer_player is also returned as the trailer source.
     */
    public String getTrailerSource() { return trailerPlayer; }
    public int getEnableContextProvider() { return contextProvider; }
    public int getVidsrcEnabled() { return vidsrc; }
    /**
     * getEmbedPlayer reads vidsrc.
     */
    public int getEmbedPlayer() { return vidsrc; }
    public int getEnableWebview() { return webviewPlayer; }
    public int getEpisodeWebviewEnabled() { return webviewPlayer; }
    public int getWebviewPlayer() { return webviewPlayer; }
    /**
     * Seven names for external_player, down to getExternalStreaming.
     */
    public int getEnableExternalPlayer() { return externalPlayer; }
    public int getExternalPlayer() { return externalPlayer; }
    public int getExternalPlayerChoice() { return externalPlayer; }
    public int getExternalPlayerChooser() { return externalPlayer; }
    public int getExternalPlayerMode() { return externalPlayer; }
    public int getExternalPlayers() { return externalPlayer; }
    public int getExternalStreaming() { return externalPlayer; }
    /**
     * getDefaultPlayer returns the player_chooser int, not player_type.
     */
    public int getDefaultPlayer() { return playerChooser; }
    public int getPlayerChoice() { return playerChooser; }
    public int getPlayerChoiceEnabled() { return playerChooser; }
    public int getPlayerChoiceMode() { return playerChooser; }
    public int getPlayerChooser() { return playerChooser; }
    public int getPlayerChooserEnabled() { return playerChooser; }
    public int getShowPlayerChooser() { return playerChooser; }
    public int getPlayerStyle() { return playerStyle; }
    /**
     * getSheetStyle returns player_style.
     */
    public int getSheetStyle() { return playerStyle; }
    /**
     * getPlayerMode and getPlayerType both return player_type.
     */
    public int getPlayerMode() { return playerType; }
    public int getPlayerType() { return playerType; }
    public int getDirectPlayMode() { return directPlay; }
    public int getStreamingMode() { return streamingMode; }
    public int getStreamMode() { return streamingMode; }
    public int getStreamLinksMode() { return streamLinksMode; }
    /**
     * getStreamVideosMode reads stream_links_mode, not streaming_mode.
     */
    public int getStreamVideosMode() { return streamLinksMode; }
    public int getStreamingLayout() { return streamingLayout; }
    /**
     * The only getter for wait_dialog, under a longer name.
     */
    public int getWaitDialogBeforePlay() { return waitDialog; }
    public int getServersDialog() { return serversDialog; }
    public int getServerDialogSelection() { return serversDialog; }
    public int getServerSelection() { return serversDialog; }
    /**
     * servers_dialog is read under five names, including getEnableSourceChoice and
     * getMultiServersEnabled.
     */
    public int getEnableSourceChoice() { return serversDialog; }
    public int getMultiServersEnabled() { return serversDialog; }
    public int getStreamDialogEnabled() { return streamDialog; }
    public int getStreamDialogMode() { return streamDialog; }
    public int getServerLanguage() { return serverLanguage; }
    /**
     * getShowLabelDetail reads server_language.
     */
    public int getShowLabelDetail() { return serverLanguage; }
    /**
     * quality_dialog is read under four names.
     */
    public int getQualityDialog() { return qualityDialog; }
    public int getQualityChoiceEnabled() { return qualityDialog; }
    public int getQualityPickerEnabled() { return qualityDialog; }
    public int getQualityPickerMode() { return qualityDialog; }
    public int getSettingFlag() { return settingFlag; }
    public int getSecondarySettingFlag() { return secondarySettingFlag; }
}
