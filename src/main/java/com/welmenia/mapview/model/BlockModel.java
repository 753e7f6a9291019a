package com.welmenia.mapview.model;

import android.graphics.Path;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.List;

/**
 * One block (province) of the map: its name, fill colour, outline paths, the regions that take its
 * clicks, whether it is selected, and where its label stands (maxX, maxY).
 */
public class BlockModel {

    private String name;
    private boolean select;
    private String color;
    private List<Path> pathList = new ArrayList<>();
    private List<Region> regionList = new ArrayList<>();
    private float maxX;
    private float maxY;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public List<Path> getPathList() {
        return pathList;
    }

    public void setPathList(List<Path> pathList) {
        this.pathList = pathList;
    }

    public List<Region> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<Region> regionList) {
        this.regionList = regionList;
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
}
