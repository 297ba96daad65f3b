/*
 * Gson-mapped response with one "encrypt" string, read through its getter and never set in code.
 */
package reward.cashback.cashbackzone.earn.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseApi implements Serializable {
    public String getEncrypt() {
        return encrypt;
    }

    @SerializedName("encrypt")
    private String encrypt;
}
