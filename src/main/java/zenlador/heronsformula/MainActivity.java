/*
 * Computes a triangle's area by Heron's formula from three side lengths typed into text boxes,
 * showing the semi-perimeter and the area rounded to a chosen number of decimals. One method,
 * compute, both calculates and resets, choosing by the button's current label, and locks the
 * inputs while a result is shown. It passes its result through round before display.
 */
package zenlador.heronsformula;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    EditText aBox, bBox, cBox, decimalBox;
    TextView aLabel, bLabel, cLabel, answer, sLabel;
    Button button;
    /**
     * Sides a, b, c, semi-perimeter s, area k and decimal places live in fields shared by compute
     * and round.
     */
    double a,b,c,k,s,decimals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        aBox = findViewById(R.id.aBox);
        bBox = findViewById(R.id.bBox);
        cBox = findViewById(R.id.cBox);
        decimalBox = findViewById(R.id.decimalBox);
        aLabel = findViewById(R.id.aLabel);
        bLabel = findViewById(R.id.bLabel);
        cLabel = findViewById(R.id.cLabel);
        button = findViewById(R.id.button);
        sLabel = findViewById(R.id.sLabel);
        answer = findViewById(R.id.answer);
    }

    public void compute(View v){
        try{
            decimals = Double.parseDouble(decimalBox.getText().toString());
            // Decimals outside 0 to 8, or unparsable text, fall back to 4; for example "12" gives
            // 4.
            if(decimals>=9||decimals<0){decimals = 4;}
        }catch(Exception decimalsException){
            decimals = 4;
        }
        // Sides are parsed in order a, b, c; the first one that fails moves the cursor to the
        // start of its box and stops.
        try {
            a = Double.parseDouble(aBox.getText().toString());
        } catch (Exception aException) {
            aBox.setSelection(0);
            return;
        }
        try {
            b = Double.parseDouble(bBox.getText().toString());
        } catch (Exception bException) {
            try {
                bBox.setSelection(0);
            } catch (Exception bBoxNull) {
                aBox.setSelection(0);
            }
            return;
        }
        try {
            c = Double.parseDouble(cBox.getText().toString());
            // The button label is the mode flag, and even Reset is reached only when all three
            // sides still parse.
            if (button.getText().equals("Compute")) {
                s = (.5d) * (a + b + c);
                // Sides 3, 4, 5 give s = 6 and k = sqrt(6*3*2*1) = 6; sides breaking the triangle
                // inequality make the product negative, so k is NaN.
                k = Math.sqrt(s * (s - a) * (s - b) * (s - c));
                k = round(k,decimals);
                sLabel.setText("S: "+String.valueOf(s));
                answer.setText("Area: " + String.valueOf(k));
                aBox.setEnabled(false);
                bBox.setEnabled(false);
                cBox.setEnabled(false);
                decimalBox.setEnabled(false);
                button.setText("Reset");
            } else {
                button.setText("Compute");
                cBox.setEnabled(true);
                bBox.setEnabled(true);
                aBox.setEnabled(true);
                decimalBox.setEnabled(true);
                answer.setText("");
                sLabel.setText("");
                bBox.setText("");
                cBox.setText("");
                aBox.setText("");
                aBox.setSelection(0);
                aBox.requestFocus();
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(aBox, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception nullInputException) {
            try {
                cBox.setSelection(0);
            } catch (Exception cBoxNull) {
                try {
                    bBox.setSelection(0);
                } catch (Exception bBoxNull) {
                    aBox.setSelection(0);
                }
            }
        }
    }

    /**
     * Scales by 10^places, rounds, and scales back: 6.28318 with 2 places becomes 628.318, then
     * 628, then 6.28.
     */
    public double round(double value, double places) {
        double power = Math.pow(10,places);
        System.out.println(power);
        System.out.println(value*power);
        // NaN is returned as is, since Math.round would turn it into 0.
        double temp = Double.isNaN(value) ? value : Math.round(value*power);
        value = temp/power;
        return value;
    }

} // MainActivity
