/*
 * Plain holder for a map's blocks and the box around all their outlines. blocks starts as an empty
 * mutable list, and setBlocks replaces the reference. The four bounds start at 0 and are never
 * checked against each other.
 */
package com.welmenia.mapview.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The map read from the SVG: its blocks (provinces) and the bounds of all their paths.
 */
public class MapModel {

    private List<BlockModel> blocks = new ArrayList<>();
    private float maxX;
    private float maxY;
    private float minX;
    private float minY;

    public List<BlockModel> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<BlockModel> blocks) {
        this.blocks = blocks;
    }

    public float getMaxX() {
        return maxX;
    }

    public void setMaxX(float maxX) {
        this.maxX = maxX;
    }

    public float getMaxY() {
        return maxY;
    }

    public void setMaxY(float maxY) {
        this.maxY = maxY;
    }

    public float getMinX() {
        return minX;
    }

    public void setMinX(float minX) {
        this.minX = minX;
    }

    public float getMinY() {
        return minY;
    }

    public void setMinY(float minY) {
        this.minY = minY;
    }
}
