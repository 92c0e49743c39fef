// Stand-in for the reply of the licence (purchase-code) server: the item bought, the buyer and the
// licence type. The stand-in server never sends one (see LicenseInterface).
package verification;

public class LicenseResponse {
    public static class Item {
        private Integer id;

        public Integer getId() {
            return id;
        }
    }

    private Item item;
    private String buyer;
    private String license;

    public Item getItem() {
        return item;
    }

    public String getBuyer() {
        return buyer;
    }

    public String getLicense() {
        return license;
    }
}
