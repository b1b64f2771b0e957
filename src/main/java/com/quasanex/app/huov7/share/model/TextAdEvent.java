package com.quasanex.app.huov7.share.model;

import com.brioal.adtextviewlib.entity.AdEntity;

import java.util.ArrayList;
import java.util.List;

/** Text ads made from one loaded page of a list. */
public class TextAdEvent {
    public int page;
    /**
     * Starts as an empty list, so a new event never holds null here.
     */
    public List<AdEntity> adEntityList = new ArrayList<>();
}
