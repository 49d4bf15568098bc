package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 把输入框的每次文字变化发成一个事件 (当前文字), 取消订阅时移除监听
 */
public class TextChangeOnSubscribe implements ObservableOnSubscribe<String> {

    private final EditText editText;

    public TextChangeOnSubscribe(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(watcher);
        emitter.setCancellable(() -> editText.removeTextChangedListener(watcher));
    }
}
