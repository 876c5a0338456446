// Stand-in for the maker's tools library: takes the credentials and decrypts nothing.
package nl.ecom.tools;

public class CordovaAssetDecrypt {
    public static void cred(String password, byte[] salt) { }
}
