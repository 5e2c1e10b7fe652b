/*
 * Turns an RSS update feed into a sorted list of UpdateRelease entries. parseRss returns null for
 * blank input, any DOCTYPE, a parse failure or a root that is not rss. Otherwise it walks every
 * item element and keeps one only when its first enclosure has an allowed URL and a 64-digit hex
 * digest, and the item has an integer build and a version or title. Items that fail a check are
 * dropped silently, so a valid feed with no usable items yields an empty list, not null.
 * isAllowedUrl limits downloads to the listed hosts, and findChildText reads only direct child
 * elements.
 */
package app.model;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class RssFeedParser {
    /**
     * Matches exactly 64 lowercase hex digits, and digests are lowercased before this test, so
     * uppercase input still passes.
     */
    public static final Regex sha256Pattern = new Regex("^[0-9a-f]{64}$");

    public static boolean isAllowedUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        List list = CollectionsKt.listOf(new String[]{"https://cdn.vendor.example", "https://app.vendor.example"});
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            String prefix;
            boolean matched;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                prefix = (String) iterator.next() + "/";
                matched = true;
            } while (!StringsKt.startsWith(url, prefix, true));
            if (StringsKt.startsWith(url, "https://", true)) {
                return matched;
            }
        }
        return false;
    }

    public static List<UpdateRelease> parseRss(String xml) {
        Object parsed;
        // Input that is blank or holds "<!DOCTYPE" in any case is rejected before parsing.
        if (StringsKt.isBlank(xml) || StringsKt.contains(xml, "<!DOCTYPE", true)) {
            return null;
        }
        try {
            DocumentBuilderFactory documentBuilderFactoryNewInstance = DocumentBuilderFactory.newInstance();
            Intrinsics.checkNotNullExpressionValue(documentBuilderFactoryNewInstance, "newInstance(...)");
            try {
                // If the parser does not support this feature, the error is caught and dropped,
                // and parsing goes on without it.
                documentBuilderFactoryNewInstance.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            try {
                // Unsupported here means the same: the error is dropped and the DOCTYPE check
                // above is still in force.
                documentBuilderFactoryNewInstance.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
            documentBuilderFactoryNewInstance.setExpandEntityReferences(false);
            documentBuilderFactoryNewInstance.setNamespaceAware(false);
            DocumentBuilder documentBuilderNewDocumentBuilder = documentBuilderFactoryNewInstance.newDocumentBuilder();
            // Any exception raised while building or parsing is caught below and leads to a null
            // result.
            documentBuilderNewDocumentBuilder.setErrorHandler(ThrowingErrorHandler.INSTANCE);
            byte[] bytes = xml.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            parsed = documentBuilderNewDocumentBuilder.parse(new ByteArrayInputStream(bytes));
        } catch (Throwable th3) {
            parsed = ResultKt.createFailure(th3);
        }
        // A failed parse leaves no document, and the method returns null.
        Document document = (Document) (parsed instanceof Failure ? null : parsed);
        // The root tag must be "rss", ignoring case, and any other root gives null.
        if (document != null && StringsKt.equals(document.getDocumentElement().getTagName(), "rss", true)) {
            // This finds item elements at any depth under the root, not only inside a channel.
            NodeList elementsByTagName = document.getElementsByTagName("item");
            ArrayList arrayList = new ArrayList(elementsByTagName.getLength());
            int length = elementsByTagName.getLength();
            for (int i = 0; i < length; i++) {
                Node nodeItem = elementsByTagName.item(i);
                Element element = nodeItem instanceof Element ? (Element) nodeItem : null;
                if (element != null) {
                    // Only the first enclosure element under the item, at any depth, is read, and
                    // an item without one is skipped.
                    Node nodeItem2 = element.getElementsByTagName("enclosure").item(0);
                    Element element2 = nodeItem2 instanceof Element ? (Element) nodeItem2 : null;
                    UpdateRelease updateRelease = null;
                    if (element2 != null) {
                        String urlAttribute = element2.getAttribute("url");
                        Intrinsics.checkNotNullExpressionValue(urlAttribute, "getAttribute(...)");
                        String url = StringsKt.trim(urlAttribute).toString();
                        if (isAllowedUrl(url)) {
                            String shaAttribute = element2.getAttribute("sha256");
                            Intrinsics.checkNotNullExpressionValue(shaAttribute, "getAttribute(...)");
                            // The digest is trimmed and lowercased with Locale.ROOT, so the result
                            // does not depend on the device language.
                            String sha256 = StringsKt.trim(shaAttribute).toString().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(sha256, "toLowerCase(...)");
                            if (sha256Pattern.matches(sha256)) {
                                // build must be a direct child that parses as an int, so text such
                                // as "12a" drops the item.
                                String buildText = findChildText(element, "build");
                                if (buildText != null) {
                                    Integer build = StringsKt.toIntOrNull(buildText);
                                    if (build != null) {
                                        int versionCode = build;
                                        String version = findChildText(element, "version");
                                        if (version == null) {
                                            // A missing or empty version child falls back to
                                            // title, and if both are absent the item is dropped.
                                            version = findChildText(element, "title");
                                        }
                                        if (version != null) {
                                            String description = findChildText(element, "description");
                                            if (description == null) {
                                                description = "";
                                            }
                                            String lengthAttribute = element2.getAttribute("length");
                                            Intrinsics.checkNotNullExpressionValue(lengthAttribute, "getAttribute(...)");
                                            // A missing or non-numeric length attribute makes the
                                            // size 0 rather than dropping the item.
                                            Long parsedLength = StringsKt.toLongOrNull(StringsKt.trim(lengthAttribute).toString());
                                            long size = parsedLength != null ? parsedLength.longValue() : 0L;
                                            String minimumSdkText = findChildText(element, "minimumSdk");
                                            Integer parsedMinimumSdk;
                                            int minimumSdk;
                                            // A missing or non-integer minimumSdk becomes 0.
                                            if (minimumSdkText != null && (parsedMinimumSdk = StringsKt.toIntOrNull(minimumSdkText)) != null) {
                                                minimumSdk = parsedMinimumSdk;
                                            } else {
                                                minimumSdk = 0;
                                            }
                                            // Every release parsed from this feed is marked
                                            // STABLE.
                                            ReleaseChannel channel = ReleaseChannel.STABLE;
                                            updateRelease = new UpdateRelease(version, versionCode, description, url, size, sha256, minimumSdk, channel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (updateRelease != null) {
                        arrayList.add(updateRelease);
                    }
                }
            }
            // The kept releases are returned in the order set by SortComparator(22).
            return CollectionsKt.sortedWith(arrayList, new SortComparator(22));
        }
        return null;
    }

    /**
     * Returns the trimmed text of the first direct child with the given tag whose text is not
     * empty. Empty matches are skipped and the search goes on, and the result is null when none
     * has text.
     */
    public static String findChildText(Element parent, String tag) {
        NodeList elementsByTagName = parent.getElementsByTagName(tag);
        int length = elementsByTagName.getLength();
        for (int i = 0; i < length; i++) {
            Node nodeItem = elementsByTagName.item(i);
            Element element = nodeItem instanceof Element ? (Element) nodeItem : null;
            // only direct children of the parent count
            if (element != null && element.getParentNode() == parent) {
                String textContent = element.getTextContent();
                String text;
                // A null text content is treated as empty, which the length check then skips.
                if (textContent == null || (text = StringsKt.trim(textContent).toString()) == null) {
                    text = "";
                }
                if (text.length() > 0) {
                    return text;
                }
            }
        }
        return null;
    }
}
