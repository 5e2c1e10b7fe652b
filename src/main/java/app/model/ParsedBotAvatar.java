/*
 * Immutable result of reading a bot avatar: a colour, an optional shape index, an image flag and
 * an optional image URL, compared and hashed on all four.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedBotAvatar {
    public final String color;
    public final String imageUrl;
    public final boolean isImage;
    public final Integer shapeIndex;

    /**
     * mask bits override the arguments: bit 2 forces shapeIndex to null and bit 8 forces imageUrl
     * to null, whatever was passed. Example: mask 10 sets both bits, so new ParsedBotAvatar(10, 3,
     * c, url, true) stores null for each, while mask 0 keeps both arguments.
     */
    public ParsedBotAvatar(int mask, Integer shapeIndex, String color, String imageUrl, boolean isImage) {
        Integer index = (mask & 2) != 0 ? null : shapeIndex;
        String url = (mask & 8) != 0 ? null : imageUrl;
        this.color = color;
        this.shapeIndex = index;
        this.isImage = isImage;
        this.imageUrl = url;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedBotAvatar)) {
            return false;
        }
        ParsedBotAvatar parsedBotAvatar = (ParsedBotAvatar) other;
        // color is dereferenced in equals and hashCode, so it must be non-null; shapeIndex and
        // imageUrl may be null.
        return this.color.equals(parsedBotAvatar.color) && Intrinsics.areEqual(this.shapeIndex, parsedBotAvatar.shapeIndex) && this.isImage == parsedBotAvatar.isImage && Intrinsics.areEqual(this.imageUrl, parsedBotAvatar.imageUrl);
    }

    public final int hashCode() {
        int hashCode = this.color.hashCode() * 31;
        Integer num = this.shapeIndex;
        int hash = CommonUtils.hashBoolean((hashCode + (num == null ? 0 : num.hashCode())) * 31, 31, this.isImage);
        String str = this.imageUrl;
        return hash + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedBotAvatar(color=");
        sb.append(this.color);
        sb.append(", shapeIndex=");
        sb.append(this.shapeIndex);
        sb.append(", isImage=");
        sb.append(this.isImage);
        sb.append(", imageUrl=");
        return sb.append(this.imageUrl).append(")").toString();
    }
}
