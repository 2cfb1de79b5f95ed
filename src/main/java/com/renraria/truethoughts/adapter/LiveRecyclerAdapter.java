/*
 * Binds a caller-owned list of Data to quote cards with like, share, copy and edit actions. Each
 * bind builds a share string from the quote, ImageActivity.shareUrl and the app's package name,
 * and every share and copy action uses that string rather than the bare quote. A like saves the
 * quote through DatabaseAccess, sharing goes either to the system chooser or straight to one
 * package through shareIntent, and editing opens EditActivity with the quote and its position.
 */
package com.renraria.truethoughts.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renraria.truethoughts.Database.DatabaseAccess;
import com.renraria.truethoughts.Database.SQLAssetsHelper;
import com.renraria.truethoughts.EditActivity;
import com.renraria.truethoughts.EditTextActivity;
import com.renraria.truethoughts.ImageActivity;
import com.renraria.truethoughts.R;
import com.renraria.truethoughts.data.Data;
import com.varunest.sparkbutton.SparkButton;
import com.varunest.sparkbutton.SparkEventListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LiveRecyclerAdapter  extends RecyclerView.Adapter<LiveRecyclerAdapter.myViewHolder>{
    Context context;
    List<Data> mdata;
    int likes;
    int lastposition = -1;


    public LiveRecyclerAdapter(List<Data> mdata, Context context) {
        this.mdata = mdata;
        this.context = context;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wishes, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final myViewHolder holder, final int position) {
        SharedPreferences sharedPreferences =  context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        // sorts a one-element array holding the list, so the list itself keeps its order
        Arrays.sort(new List[]{mdata}, Collections.reverseOrder());

        final String text = mdata.get(position).getText();
        // Example: text "Stay calm" gives "*Stay calm*", a line holding one space, then shareUrl
        // followed directly by the package name, all as one string.
        final  String  sharingText ="*"+text+"*\n \n"+ ImageActivity.shareUrl+context.getPackageName();


        holder.textView.setText(text);

        final SharedPreferences sharedPreferences1 = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);


        //sparkLike button animation init
        holder.sparkButton.setAnimationSpeed(1.5f);

        // sparkLike listener
        holder.sparkButton.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView button, boolean buttonState) {


                holder.sparkButton.playAnimation();
                    // A new DatabaseAccess with its own SQLAssetsHelper is made on every like or
                    // unlike tap.
                    DatabaseAccess databaseAccess = new DatabaseAccess(context, new SQLAssetsHelper(context));
                 // A like stores one like of this row's quote; an unlike stores nothing.
                 if (buttonState && databaseAccess.putData(1, text)) {
                     Toast.makeText(context, "Added to favorite Section. ", Toast.LENGTH_SHORT).show();
                 }

            }

            @Override
            public void onEventAnimationStart(ImageView button, boolean buttonState) {
            }

            @Override
            public void onEventAnimationEnd(ImageView button, boolean buttonState) {

            }
        });

        holder.wpShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through shareIntent so a missing WhatsApp install ends in a toast instead
                // of an uncaught exception.
                shareIntent("com.whatsapp", sharingText);
            }
        });

        //share button
         holder.shareButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // The system chooser lets the user pick any app that accepts plain text.
                 Intent intent = new Intent(Intent.ACTION_SEND);
                 intent.setType("text/plain");
                 intent.putExtra(Intent.EXTRA_TEXT, sharingText);
                 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 context.startActivity(Intent.createChooser(intent, "Share Wishes Via "));
             }
         });

        //copy Button
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager manager  = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the full share string, link included, not just the quote; a non-null
                // clipboard text afterwards is taken as success.
                manager.setText(sharingText);
                    if (manager.getText() != null){
                        Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(context, "Not Copied, Try Again", Toast.LENGTH_SHORT).show();
                    }
            }
        });
        //Animating
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        holder.itemView.setAnimation(animation);

        //edit Button

        holder.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the quote under the key EditTextActivity.QUOTE and the position under
                // "position", both for the position captured at bind and read from the list at tap
                // time.
                Intent intent = new Intent(context, EditActivity.class)
                        .putExtra(EditTextActivity.QUOTE, mdata.get(position).getText())
                        .putExtra("position", position);
                // NEW_TASK lets this start from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }

    // This method is to share via other intents
    public void shareIntent(String pacName, String shareData) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, shareData);
        // setPackage limits the send to that one app; if it is not installed, startActivity throws
        // and the catch shows a toast.
        share.setPackage(pacName);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(share);

        } catch (Exception e) {
            // Known package names are turned into app names for the message; any other is shown as
            // the raw package name, e.g. "com.instagram.android" gives "Instagram Not Installed.
            // Try Again."
            if (pacName.equals("com.whatsapp")) {
                pacName = "Whatsapp";
            } else if (pacName.equals("com.instagram.android")) {
                pacName = "Instagram";
            }
            Toast.makeText(context, pacName + " Not Installed. Try Again.", Toast.LENGTH_SHORT).show();
        }

    }



    @Override
    public int getItemCount() {
        return mdata.size();
    }


    /**
     * Holds the views each bind wires up, looked up once when the holder is created.
     */
    public class myViewHolder extends RecyclerView.ViewHolder{
        SparkButton sparkButton;
        ImageView shareButton, copyButton, wpShare,editBtn;
        TextView textView, textName;
        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            editBtn = itemView.findViewById(R.id.editBtn);
            wpShare = itemView.findViewById(R.id.wpShare);
            shareButton = itemView.findViewById(R.id.shareBtn);
            copyButton = itemView.findViewById(R.id.copyBtn);
            textView = itemView.findViewById(R.id.textView);
            sparkButton = itemView.findViewById(R.id.sparkBtn);
        }
    }

}
