/*
 * Reads the society blocks reply into two separate lists, blocks and member types, from the JSON
 * keys block and member_type; nothing in this model links a block to a member type.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the blocks (wings) of a society.
 */
public class BlockResponse extends CommonResponse {

    @SerializedName("block")
    @Expose
    private List<Block> block;

    public List<Block> getBlock() {
        return block;
    }

    /**
     * Declared after the block getter but parsed the same way; it stays null when member_type is
     * absent.
     */
    @SerializedName("member_type")
    @Expose
    private List<MemberType> memberType;

    public List<MemberType> getMemberType() {
        return memberType;
    }

    public static class Block {

        @SerializedName("block_id")
        @Expose
        private String blockId;

        @SerializedName("block_name")
        @Expose
        private String blockName;

        public String getBlockId() {
            return blockId;
        }

        public String getBlockName() {
            return blockName;
        }
    }

    /**
     * A member type: its colour (#RRGGBB) and the language key of its name.
     */
    public static class MemberType {

        @SerializedName("type_key_colour")
        @Expose
        private String typeKeyColour;

        @SerializedName("type_key_name")
        @Expose
        private String typeKeyName;

        /**
         * Returned as the raw string; turning it into a colour value is left to the caller.
         */
        public String getTypeKeyColour() {
            return typeKeyColour;
        }

        public String getTypeKeyName() {
            return typeKeyName;
        }
    }
}
