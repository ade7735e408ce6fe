package mx.jalriria.app.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds styled text: pushSpan marks where a span starts, popSpan applies the most recently
 * pushed span over everything appended since.
 */
public class Truss {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final Deque<Span> stack = new ArrayDeque<>();

    public Truss append(CharSequence text) {
        builder.append(text);
        return this;
    }

    public Truss pushSpan(Object span) {
        stack.addLast(new Span(builder.length(), span));
        return this;
    }

    public Truss popSpan() {
        return popSpan(Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Applies the span with the given Spanned flags. Throws NoSuchElementException when nothing
     * was pushed.
     */
    public Truss popSpan(int flags) {
        Span span = stack.removeLast();
        builder.setSpan(span.span, span.start, builder.length(), flags);
        return this;
    }

    /**
     * Spans still pushed are applied up to the end.
     */
    public CharSequence build() {
        while (!stack.isEmpty()) {
            popSpan();
        }
        return builder;
    }

    private static final class Span {
        final int start;
        final Object span;

        Span(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
