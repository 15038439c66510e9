package com.example.codeline.kuesionerjasamarga;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

/**
 * The launcher: the interviewer enters the respondent's number and opens the questionnaire for
 * that respondent. FormI comes back here when an interview is finished.
 */
public class KuesionerList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuesioner_list);
        // Final so the click listener can read the field when the button is pressed.
        final EditText txt_no_responden = (EditText) findViewById(R.id.no_responden);
        findViewById(R.id.btn_mulai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KuesionerList.this, FormKuisioner.class);
                // The number is passed as typed, with no trimming or check. An empty field starts
                // a questionnaire with an empty number.
                intent.putExtra("no_responden", txt_no_responden.getText().toString());
                startActivity(intent);
            }
        });
    }
}
