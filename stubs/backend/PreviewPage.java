// The H5 document-preview pages of the replacement backend (h5/system/readByBase58/<url> and, for PDFs,
// download/h5pdf/index.html?url=<url>, the URL in Base58 as BridgeUtil writes it): a page with the
// document's name and its text when the URL is one of this server's catalogue files, else a link to it.
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

final class PreviewPage {
    private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    private PreviewPage() {
    }

    /** The page for a Base58 URL; null when the text is not Base58. */
    static String html(Store st, String base, String base58) {
        String url = decode(base58);
        if (url == null) {
            return null;
        }
        for (Store.Document d : st.documents.values()) {
            if (url.equals(base + "files/" + d.fileName())) {
                return page(d.name, "<pre id=\"content\">" + escape(d.content) + "</pre>");
            }
        }
        return page(url, "<a id=\"content\" href=\"" + escape(url) + "\">" + escape(url) + "</a>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                + "<body><h3>" + escape(title) + "</h3>" + body + "</body></html>";
    }

    private static String decode(String text) {
        BigInteger value = BigInteger.ZERO;
        for (char ch : text.toCharArray()) {
            int digit = ALPHABET.indexOf(ch);
            if (digit < 0) {
                return null;
            }
            value = value.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit));
        }
        byte[] bytes = value.toByteArray();
        int from = bytes.length > 1 && bytes[0] == 0 ? 1 : 0;
        return new String(bytes, from, bytes.length - from, StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
