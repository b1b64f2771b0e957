package com.quasanex.app.huov7.share.model;

import com.brioal.adtextviewlib.entity.AdEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Text ads made from one loaded page of a list; page 1 replaces the ads shown, later pages add to
 * them.
 */
public class TextAdEvent {
    public int page;
    public List<AdEntity> adEntityList = new ArrayList<>();
}
