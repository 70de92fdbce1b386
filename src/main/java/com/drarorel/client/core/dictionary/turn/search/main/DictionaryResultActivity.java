/*
 * Exposes SearchResultActivity's behaviour unchanged under a dictionary-specific class.
 */
package com.drarorel.client.core.dictionary.turn.search.main;

import search.SearchResultActivity;

public class DictionaryResultActivity extends SearchResultActivity {
}
