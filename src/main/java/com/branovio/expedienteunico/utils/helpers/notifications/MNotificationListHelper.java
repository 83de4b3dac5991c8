package com.branovio.expedienteunico.utils.helpers.notifications;

import java.util.List;

import unnamed.fk2;

public class MNotificationListHelper {

    @fk2(value = "mensajesPersonales", alternate = "mensajesGenerales") private List<MNotificationHelper> _notificationHelperList;

    public List<MNotificationHelper> getNotificationHelperList() {
        return _notificationHelperList;
    }
}
