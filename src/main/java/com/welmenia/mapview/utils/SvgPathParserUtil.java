/*
 * Reads path data left to right with a cursor, mPos, over mData. Locals keep the current point,
 * the subpath start and the last control point, so relative and smooth commands can be resolved.
 * Each endpoint, and the control points of C, S and Q, widen the bounds. The bounds are never
 * reset between calls, so one instance reports the box of every path it has parsed.
 */
package com.welmenia.mapview.utils;

import android.graphics.Path;

import java.text.ParseException;

/**
 * Turns SVG path data (the d attribute) into a {@link Path}: the commands M, L, H, V, C, S, Q, T
 * and Z in absolute and relative form. It also keeps the bounds of every point it has read.
 */
public class SvgPathParserUtil {

    /**
     * Starting at the extremes lets the first point set all four values; if nothing is parsed, the
     * getters return these values.
     */
    private float mMaxX = -Float.MAX_VALUE;
    private float mMaxY = -Float.MAX_VALUE;
    private float mMinX = Float.MAX_VALUE;
    private float mMinY = Float.MAX_VALUE;
    private String mData;
    private int mPos;

    public Path parsePath(String data) throws ParseException {
        mData = data;
        mPos = 0;
        Path path = new Path();
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char command = 0;
        char previous = 0;
        // A number where a letter could stand repeats the last command, so "L 1 2 3 4" draws two
        // lines.
        while (skipSeparators() < mData.length()) {
            char c = mData.charAt(mPos);
            if (Character.isLetter(c)) {
                command = c;
                mPos++;
            } else if (command == 0) {
                throw new ParseException("Path data does not start with a command", mPos);
            }
            boolean relative = Character.isLowerCase(command);
            // Every coordinate of a relative command is offset from the point where the command
            // began.
            float ox = relative ? x : 0;
            float oy = relative ? y : 0;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    x = ox + number();
                    y = oy + number();
                    path.moveTo(x, y);
                    startX = x;
                    startY = y;
                    // Extra pairs after a moveto are read as lines: "M0 0 10 10" moves and then
                    // draws to (10, 10).
                    command = relative ? 'l' : 'L';
                    break;
                case 'L':
                    x = ox + number();
                    y = oy + number();
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + number();
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + number();
                    path.lineTo(x, y);
                    break;
                case 'C': {
                    float x1 = ox + number(), y1 = oy + number();
                    ctrlX = ox + number();
                    ctrlY = oy + number();
                    x = ox + number();
                    y = oy + number();
                    // Control points also widen the bounds, so the box can be larger than the
                    // curve itself.
                    bound(x1, y1);
                    bound(ctrlX, ctrlY);
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'S': {
                    // After C or S, the first control point is the reflection of the last one: a
                    // current point of (10, 10) and a last control of (5, 5) give (15, 15).
                    // Otherwise the current point is used.
                    boolean smooth = "CcSs".indexOf(previous) >= 0;
                    float x1 = smooth ? 2 * x - ctrlX : x, y1 = smooth ? 2 * y - ctrlY : y;
                    ctrlX = ox + number();
                    ctrlY = oy + number();
                    x = ox + number();
                    y = oy + number();
                    bound(ctrlX, ctrlY);
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'Q':
                    ctrlX = ox + number();
                    ctrlY = oy + number();
                    x = ox + number();
                    y = oy + number();
                    bound(ctrlX, ctrlY);
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                case 'T': {
                    boolean smooth = "QqTt".indexOf(previous) >= 0;
                    // The reflected point is stored back into ctrlX and ctrlY, so a chain of T
                    // commands keeps reflecting.
                    ctrlX = smooth ? 2 * x - ctrlX : x;
                    ctrlY = smooth ? 2 * y - ctrlY : y;
                    x = ox + number();
                    y = oy + number();
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                }
                case 'Z':
                    path.close();
                    // The pen returns to the subpath start, which is the base for any following
                    // relative command.
                    x = startX;
                    y = startY;
                    break;
                default:
                    throw new ParseException("Unsupported path command " + command, mPos);
            }
            bound(x, y);
            // After a moveto this holds the implied line command, so a following S or T does not
            // reflect.
            previous = command;
        }
        return path;
    }

    private void bound(float x, float y) {
        mMaxX = Math.max(mMaxX, x);
        mMaxY = Math.max(mMaxY, y);
        mMinX = Math.min(mMinX, x);
        mMinY = Math.min(mMinY, y);
    }

    private int skipSeparators() {
        while (mPos < mData.length() && (Character.isWhitespace(mData.charAt(mPos)) || mData.charAt(mPos) == ',')) {
            mPos++;
        }
        return mPos;
    }

    /**
     * Takes an optional sign, digits, at most one dot before an optional signed exponent, and
     * stops at any other character. So "1-2" gives 1 and then -2, and "0.5.5" gives 0.5 and then
     * .5.
     */
    private float number() throws ParseException {
        int start = skipSeparators();
        int end = start;
        if (end < mData.length() && (mData.charAt(end) == '-' || mData.charAt(end) == '+')) end++;
        boolean dot = false;
        boolean exponent = false;
        while (end < mData.length()) {
            char c = mData.charAt(end);
            if (Character.isDigit(c)) {
                end++;
            } else if (c == '.' && !dot && !exponent) {
                dot = true;
                end++;
            } else if ((c == 'e' || c == 'E') && !exponent) {
                exponent = true;
                end++;
                if (end < mData.length() && (mData.charAt(end) == '-' || mData.charAt(end) == '+')) end++;
            } else {
                break;
            }
        }
        try {
            mPos = end;
            return Float.parseFloat(mData.substring(start, end));
        } catch (NumberFormatException e) {
            // An empty or sign-only token, such as one at the end of the data, fails here with the
            // token's start offset.
            throw new ParseException("Expected a number", start);
        }
    }

    public float getMax_X() {
        return mMaxX;
    }

    public float getMax_Y() {
        return mMaxY;
    }

    public float getMin_X() {
        return mMinX;
    }

    public float getMin_Y() {
        return mMinY;
    }
}
