package com.calbera.flashcards7v2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main menu. Its three entries open the intro sets, the yourself sets and the question
 * instructions. It is not finished when a section opens, so Back returns here.
 */
public class MainMenuActivity extends AppCompatActivity {

    //Criar opções do menu
    TextView intro;
    TextView yourself;
    TextView questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        //Ligar aos TextViews
        intro = findViewById(R.id.intro);
        yourself = findViewById(R.id.yourself);
        questions = findViewById(R.id.questions);

        //Listener a aguardar pelo texView
        intro.setOnClickListener(view -> {
            //Criar objeto para chamar a folha de atividade
            Intent intent = new Intent(MainMenuActivity.this, IntroOneActivity.class);
            //Chamar folha de atividade
            startActivity(intent);
        });
        yourself.setOnClickListener(view -> {
            Intent intent = new Intent(MainMenuActivity.this, YourselfOneActivity.class);
            startActivity(intent);
        });
        questions.setOnClickListener(view -> {
            Intent intent = new Intent(MainMenuActivity.this, QuestInstActivity.class);
            startActivity(intent);
        });
    }
}
