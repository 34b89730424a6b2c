package com.group.diamondestate.chat.adaptor;

import java.io.Serializable;

/** An image picked for a chat message: its path or content uri. */
public class ChatImageHelper implements Serializable {

    private final String imgPath;

    public ChatImageHelper(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgPath() {
        return imgPath;
    }
}
