package unnamed;

/** One registered bank account of the payment (ZP) account list: bank code, account number, bank name and main-account flag. */
public class Address2 {
    private String zipCode;
    private String street;
    private String city;
    private String country;

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
