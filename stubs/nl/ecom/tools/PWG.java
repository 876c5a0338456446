// Stand-in for the maker's tools library: derives no key, hands the seed back.
package nl.ecom.tools;

public class PWG {
    public static String generate(String seed) { return seed; }
}
