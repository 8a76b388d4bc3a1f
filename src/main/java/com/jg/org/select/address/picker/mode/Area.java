/*
 * A region with an id, a name and a list of child regions, which the picker walks level by level.
 */
package com.jg.org.select.address.picker.mode;

import java.util.ArrayList;
import java.util.List;

/**
 * One region of city.json: a province holds its cities, a city its counties.
 */
public class Area {
    private String areaId;
    private String areaName;
    /**
     * Starts as an empty list, so a region that is given no children reports none instead of null.
     */
    private List<Area> children = new ArrayList<>();

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<Area> getChildren() {
        return children;
    }
}
