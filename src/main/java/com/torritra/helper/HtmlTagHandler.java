/*
 * Renders HTML ul, ol and li tags into styled text for Android's Html parser. handleTag keeps a
 * stack of open lists, and each li open or close goes to the innermost list. Opening an item marks
 * its start position. Closing it swaps that mark for a leading-margin span, plus a bullet span for
 * unordered lists, over the item's text. Nesting depth comes from the stack size, and margins grow
 * because an inner item's text also lies inside every enclosing item's span.
 */
package com.torritra.helper;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Log;

import java.util.Stack;

import org.xml.sax.XMLReader;

/**
 * Handles <ul>, <ol> and <li> tags for Android's HTML parser.
 * <p>
 * A stack keeps track of the open lists. When a list item opens, a mark span is set at its start;
 * when it closes, the mark is replaced by margin (and bullet) spans covering the whole item.
 */

public class HtmlTagHandler implements Html.TagHandler {
    /**
     * Holds the innermost open list on top; its size at an li close is the nesting depth passed to
     * createSpans.
     */
    private final Stack<ListTagBase> listStack = new Stack<>();

    private static final BulletSpan bulletSpan = new BulletSpan(10);

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("ul".equalsIgnoreCase(tag)) {
            if (opening)
                listStack.push(new BulletListTag());
            else
                listStack.pop();
        } else if ("ol".equalsIgnoreCase(tag)) {
            if (opening)
                listStack.push(new OrderedListTag());
            else
                listStack.pop();
        } else if ("li".equalsIgnoreCase(tag)) {
            // An li needs an enclosing ul or ol; with an empty stack, peek throws
            // EmptyStackException.
            if (opening)
                listStack.peek().startItem(output);
            else
                listStack.peek().applySpan(output, listStack.size());
        } else
            Log.d("TagHandler", "Found an unsupported tag " + tag);
    }

    private abstract static class ListTagBase {

        /**
         * Relies on the innermost open item's mark being the last span returned; each closed item
         * removes its own mark, so only marks of still-open items remain.
         */
        private ListTagBase findLastListSpan(Spanned text) {
            ListTagBase[] listSpans = text.getSpans(0, text.length(), ListTagBase.class);
            if (listSpans.length == 0)
                return null;

            return listSpans[listSpans.length - 1];
        }

        protected abstract Object[] createSpans(Editable text, int size);

        /**
         * Starts every item on a fresh line so the margin spans set later begin at a line start.
         */
        public void startItem(Editable text) {
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n')
                text.append("\n");
            int start = text.length();
            // The list object itself is the mark, so one list can mark only one open item at a
            // time, and setting it again moves the existing mark.
            text.setSpan(this, start, start, Spanned.SPAN_MARK_MARK);
        }

        public final void applySpan(Editable text, int size) {
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n')
                text.append("\n");
            // The spans are built before the trailing newline check affects the range, and the
            // item's range runs from its mark to the current end of the text.
            Object[] replaces = createSpans(text, size);
            int end = text.length();
            ListTagBase last = findLastListSpan(text);
            int start = text.getSpanStart(last);
            text.removeSpan(last);
            // An item with no text between its mark and the end gets no spans.
            if (start != end)
                for (Object replace : replaces)
                    text.setSpan(replace, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static class OrderedListTag extends ListTagBase {
        private int counter;

        public OrderedListTag() {
            this(1);
        }

        public OrderedListTag(int startCounter) {
            super();
            this.counter = startCounter;
        }

        /**
         * Example: depth 1 gives 0, depth 2 gives 20, and depth 3 gives 40 - 20 = 20, so each
         * nested level adds 20 on top of the margins it inherits from the enclosing items.
         */
        @Override
        protected Object[] createSpans(Editable text, int size) {
            //the outermost list gets no margin
            int margin = size * 20 - 20;
            if (size > 2)
                //remove extra margin for nested list
                margin -= (size - 2) * 20;
            return new Object[]{new LeadingMarginSpan.Standard(margin)};
        }

        @Override
        public void startItem(Editable text) {
            super.startItem(text);
            // The number is appended after the mark, so it falls inside the item's margin span;
            // the counter belongs to this list and starts at 1.
            text.append(Integer.toString(counter++)).append(". ");
        }
    }

    private static class BulletListTag extends ListTagBase {
        @Override
        protected Object[] createSpans(Editable text, int size) {
            int margin = size * 20 - 20;
            int bulletMargin = 10;
            // The top-level list keeps a 10 gap after the bullet; nested lists take away the
            // shared bulletSpan's leading margin, and from depth 3 a further 20 per extra level,
            // which offsets the inherited indentation.
            if (size > 1) {
                //bullet's margin is about 10 in normal, we need to decrease it for nested list
                bulletMargin = bulletMargin - bulletSpan.getLeadingMargin(true);
                if (size > 2)
                    //remove extra bullet margin for deeper nested list
                    bulletMargin -= (size - 2) * 20;
            }

            return new Object[]{new LeadingMarginSpan.Standard(margin), new BulletSpan(bulletMargin)};
        }
    }

}
