package mt.gov.maltapps;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "mt.gov.maltapps";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 50017;
    public static final String VERSION_NAME = "6.4.13";
}
