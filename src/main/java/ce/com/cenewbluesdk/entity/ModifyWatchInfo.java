package ce.com.cenewbluesdk.entity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * 自定义表盘：文字颜色、时间位置、时间上方和下方的控件、背景图片和输出目录
 */
public class ModifyWatchInfo {
    int color;
    int time_pos;
    int time_up;
    int time_down;
    String filePath;
    String savePath;

    public void setColor(int color) {
        this.color = color;
    }

    public void setTime_pos(int time_pos) {
        this.time_pos = time_pos;
    }

    public void setTime_up(int time_up) {
        this.time_up = time_up;
    }

    public void setTime_down(int time_down) {
        this.time_down = time_down;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /**
     * Writes the dial file to savePath/custom_dial.bin and returns its path: colour (4 bytes),
     * time position, above-time and below-time widgets, picture kind (1 default, 2 own picture),
     * then the bytes of the picture at filePath when the kind is 2.
     */
    public String writeDialFile(int picType) throws IOException {
        byte[] picture = picType == 2 ? ByteUtil.readFile(filePath) : new byte[0];
        byte[] head = ByteUtil.writer(8).putInt(color).put((byte) time_pos).put((byte) time_up)
                .put((byte) time_down).put((byte) picType).array();
        File out = new File(savePath, "custom_dial.bin");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            stream.write(head);
            stream.write(picture);
        }
        return out.getPath();
    }
}
