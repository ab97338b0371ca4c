// Part of the billing stand-in (see c_2): the details of one plan in the stand-in store.
package b.c.a.a.a;

public class h {

    /** The price text. */
    public final String p;

    public h(String priceText) {
        this.p = priceText;
    }
}
