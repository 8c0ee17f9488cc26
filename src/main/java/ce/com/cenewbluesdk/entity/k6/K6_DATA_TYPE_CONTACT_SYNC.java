/*
 * Holds one phone-book entry of name, number and position. It has only setters and toString, which
 * prints the position first, then the name and number, with a null field shown as "null".
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * 电话簿中的一条
 */
public class K6_DATA_TYPE_CONTACT_SYNC implements Serializable {
    private String phoneName;
    private String phoneNumber;
    private int position;

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_CONTACT_SYNC{" + position + ", " + phoneName + ", " + phoneNumber + "}";
    }
}
