/*
 * Holds one lazily created LiveData for the AI VIP card, so screens sharing this view model
 * observe the same value. setAiVipCard writes through the getter and creates the holder if needed.
 */
package app.viewmodel5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson2.JSONObject;

/**
 * AI VIP 卡片共享状态
 */
public final class AiVipViewModel extends ViewModel {
    private MutableLiveData aiVipCard;

    @Override
    protected void onCleared() {
        super.onCleared();
        // If the getter is called after clearing, it builds a fresh, empty holder.
        aiVipCard = null;
    }

    public MutableLiveData getAiVipCard() {
        if (aiVipCard == null) {
            aiVipCard = new MutableLiveData();
        }
        return aiVipCard;
    }

    /**
     * @param aiVipCardData The AI VIP card data to be set.
     */
    public void setAiVipCard(JSONObject aiVipCardData) {
        getAiVipCard().setValue(aiVipCardData);
    }
}
