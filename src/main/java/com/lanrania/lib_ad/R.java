package com.lanrania.lib_ad;

public final class R {
    private R() {}

    public static final class xml {
        private xml() {}

        public static int bd_file_paths = 0x7f150002;
        public static int gdt_file_path = 0x7f150005;
        public static int network_config = 0x7f150006;
        public static int pangle_file_paths = 0x7f150007;
    }
}
