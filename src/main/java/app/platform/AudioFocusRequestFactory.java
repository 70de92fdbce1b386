package app.platform;

import android.media.AudioFocusRequest;

/**
 * 音频焦点请求构造工厂。
 *
 * <p>该工厂只负责 {@link AudioFocusRequest.Builder} 创建，不负责发起焦点请求。
 */
// 对外：创建音频焦点请求构造器；对内：委托系统构造方法返回对象
public abstract class AudioFocusRequestFactory {
    // 创建音频焦点请求构造器
    public static AudioFocusRequest.Builder create(int focusGain) {
        // The caller sets the remaining options, builds the request and asks for focus itself.
        return new AudioFocusRequest.Builder(focusGain);
    }
}
