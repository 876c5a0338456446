// Stand-in for the maker's tools library: hands the bytes back as a String, decoding nothing.
package nl.ecom.tools;

public class Util {
    public static String deobfuscate(byte[] b) { return new String(b); }
}
