/*
 * Holds account data read from JSON with Gson, including nested phone code and date-of-birth
 * objects. Snake_case keys such as user_type, created_at and is_blocked are mapped through
 * @SerializedName. The private fields have no setters, so only deserialization fills them, and
 * getters read them.
 */
package mx.jalriria.app.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class User {
    /**
     * Named account types; nothing in this class compares userType against them.
     */
    public static final String TYPE_FREE = "free";
    public static final String TYPE_PREMIUM = "premium";

    public String id;
    public String name;
    public String email;
    public String login;
    public String token;
    public String language;
    public String phone;
    public String gender;
    public boolean verified;
    @SerializedName("user_type")
    private String userType;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("is_blocked")
    private boolean blocked;

    @SerializedName("login_first_time")
    private boolean loginFirstTime;

    @SerializedName("phone_code")
    PhoneCode phoneCode;

    @SerializedName("date_of_birth")
    DateOfBirth dateOfBirth;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getLogin() {
        return login;
    }

    public String getToken() {
        return token;
    }

    public String getLanguage() {
        return language;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public boolean isVerified() {
        return verified;
    }

    public String getUserType() {
        return userType;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isLoginFirstTime() {
        return loginFirstTime;
    }

    public PhoneCode getPhoneCode() {
        return phoneCode;
    }

    public DateOfBirth getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Holds the date_of_birth object as three ints, and its constructor sets all three at once.
     */
    public static class DateOfBirth {
        public int year;
        public int month;
        public int date;

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDate() {
            return date;
        }

        public DateOfBirth(final int year, final int month, final int date) {
            this.year = year;
            this.month = month;
            this.date = date;
        }
    }

    /**
     * Holds the phone_code object; the key country_code maps to the private countryCode.
     */
    public static class PhoneCode {

        public String code;
        public String country;
        @SerializedName("country_code")
        private String countryCode;

        public String getCode() {
            return code;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryCode() {
            return countryCode;
        }
    }
}
