package com.example.ivbaranov.ma;

public final class R {
    public static final class attr {
        public static final int mli_border = 2130969517;
        public static final int mli_border_color = 2130969518;
        public static final int mli_border_size = 2130969519;
        public static final int mli_initials = 2130969520;
        public static final int mli_initials_number = 2130969521;
        public static final int mli_letter = 2130969522;
        public static final int mli_letter_color = 2130969523;
        public static final int mli_letter_size = 2130969524;
        public static final int mli_letters_number = 2130969525;
        public static final int mli_round_rect_rx = 2130969526;
        public static final int mli_round_rect_ry = 2130969527;
        public static final int mli_shape_color = 2130969528;
        public static final int mli_shape_type = 2130969529;
    }

    public static final class id {
        public static final int circle = 2131362124;
        public static final int rect = 2131363598;
        public static final int round_rect = 2131363621;
        public static final int triangle = 2131363964;
    }

    public static final class styleable {
        public static final int MaterialLetterIcon_mli_border = 0;
        public static final int MaterialLetterIcon_mli_border_color = 1;
        public static final int MaterialLetterIcon_mli_border_size = 2;
        public static final int MaterialLetterIcon_mli_initials = 3;
        public static final int MaterialLetterIcon_mli_initials_number = 4;
        public static final int MaterialLetterIcon_mli_letter = 5;
        public static final int MaterialLetterIcon_mli_letter_color = 6;
        public static final int MaterialLetterIcon_mli_letter_size = 7;
        public static final int MaterialLetterIcon_mli_letters_number = 8;
        public static final int MaterialLetterIcon_mli_round_rect_rx = 9;
        public static final int MaterialLetterIcon_mli_round_rect_ry = 10;
        public static final int MaterialLetterIcon_mli_shape_color = 11;
        public static final int MaterialLetterIcon_mli_shape_type = 12;
        public static final int[] MaterialLetterIcon = new int[]{
                R.attr.mli_border,
                R.attr.mli_border_color,
                R.attr.mli_border_size,
                R.attr.mli_initials,
                R.attr.mli_initials_number,
                R.attr.mli_letter,
                R.attr.mli_letter_color,
                R.attr.mli_letter_size,
                R.attr.mli_letters_number,
                R.attr.mli_round_rect_rx,
                R.attr.mli_round_rect_ry,
                R.attr.mli_shape_color,
                R.attr.mli_shape_type
        };
    }
}
