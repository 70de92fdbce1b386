package com.drarorel.client.act;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.utils.TextHelper;

public class ActJasperTest extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_jaspertest);
        // Get the TextView
        TextView myTextView = findViewById(R.id.androidTextView);
        // Get the text from the TextView
        String sTxt = myTextView.getText().toString();
        Paint myPaint = myTextView.getPaint();
        // Screen width (in pixels) minus the width of two characters
        float textviewWidth = this.getWindowManager().getDefaultDisplay().getWidth()- myPaint.measureText("一二");
        // Break the long text to lines
        String BreakTexts = TextHelper.BreakStringtoLine(sTxt, myPaint, textviewWidth);
        // Set the broken lines to be displayed into the TextView
        myTextView.setText(BreakTexts);
    }
}
