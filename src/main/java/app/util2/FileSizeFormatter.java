package app.util2;

/*
 * 格式化文件大小
 * */
public abstract class FileSizeFormatter {
    public static String formatSize(double size) {
        if (size <= 0)
            return "0 B";
        // creating the metrics
        final String[] metrics = new String[]{"B", "KB", "MB", "GB", "TB"};

        // calculating the metrics occurred
        int metric = (int) (Math.log10(size) / Math.log10(1024));
        // larger sizes are still shown in TB
        if (metric >= 5)
            metric = 4;

        // getting the accurate number
        double lastNum = size / Math.pow(1024, metric);

        // For example, 1536 gives metric 1 and lastNum 1.5, shown as "1.50 KB". Byte counts print
        // without decimals, as in "500 B".
        final boolean isZero = metric == 0;

        return String.format(String.format("%s %%s", isZero ? "%,.0f" : "%,.2f"), lastNum, metrics[isZero ? 0 : metric]);
    }
}
