package com.drarorel.client.util.request;

import com.drarorel.client.bean.collection.COR0001;
import com.drarorel.client.model.CorpusBean;
import com.drarorel.client.subs.collect.model.CollectionModel;

import app.collect.convert.CollectionModelFactory;

/**
 * Builds the request that adds a corpus to (or removes it from) the user's collection.
 */
public class CollectRequestBuilder {

    /**
     * The corpus is collected as CollectionModelFactory collects a corpus album: by its collection
     * id, title and author. A null corpus gives an empty request.
     */
    public static CollectionModel build(CorpusBean corpus, boolean isAdd) {
        COR0001 cor = null;
        if (corpus != null) {
            cor = new COR0001();
            cor.setCollectionid(corpus.getCollectionid());
            cor.setTitle(corpus.getTitle());
            cor.setAuthor(corpus.getAuthor());
        }
        return CollectionModelFactory.buildCorCollection(cor, isAdd);
    }
}
