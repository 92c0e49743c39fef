package extract;

/**
 * The licence server's answer to this copy's status check (SettingsViewModel.regions): the code
 * it reports in info, which the home screen compares with the expected one, and the value it
 * keeps when they match. The stand-in server never sends one (LicenseInterface refuses).
 */
public class ExtractResult {

    /** The reported status code. */
    public static class Info {
        private Integer code;

        public Integer getCode() {
            return code;
        }
    }

    private Info info;
    private String value;

    public Info getInfo() {
        return info;
    }

    public String getValue() {
        return value;
    }
}
