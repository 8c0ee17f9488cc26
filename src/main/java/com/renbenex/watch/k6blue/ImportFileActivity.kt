/*
 * A screen that can be opened with a VIEW intent to import a file. It shows a tips text, and its
 * confirm button only closes the screen.
 */
package com.renbenex.watch.k6blue

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.renbenex.watch.R

class ImportFileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_import_file)
        val importTips = findViewById<TextView>(R.id.tv_import_tips)
        findViewById<Button>(R.id.btn_import_confirm).setOnClickListener {
            finish()
        }

        if (intent.action == Intent.ACTION_VIEW) {
            intent.data
        }
    }
}
