package com.drarorel.client.module.download.providers.enums;

public enum ReadStatus
{
    /**
     * Each constant carries the int stored for it: Unread is 0, Readed is 1.
     */
    Unread(Status.UNREAD), Readed(Status.READED);

    class Status
    {
        // 已读
        private static final int READED = 1;
        // 未读
        private static final int UNREAD = 0;
    }

    private int status;

    ReadStatus(int status)
    {
        this.status = status;
    }

    public int getStatus()
    {
        return this.status;
    }
}
